/*
 * Holds an optional map from string keys to Score structs and moves it to and from a Thrift
 * protocol. A null map means unset. The copy constructor rebuilds the map with a fresh Score for
 * each entry. read builds a new map from the protocol's map header, then assigns it. write emits a
 * header with the entry count, followed by each key and its Score.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift definition of the back end's struct ScoreComponentResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ScoreComponentResponse implements TBase<ScoreComponentResponse, ScoreComponentResponse._Fields>, java.io.Serializable, Cloneable, Comparable<ScoreComponentResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("ScoreComponentResponse");

  private static final TField SCORES_FIELD_DESC = new TField("scores", TType.MAP, (short)1);

  /**
   * Keys are strings and values are Score structs, matching the STRING and STRUCT types that write
   * declares for the map.
   */
  public java.util.Map<String,Score> scores;

  public enum _Fields implements TFieldIdEnum {
    SCORES((short)1, "scores");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return SCORES;
        default:
          return null;
      }
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  public ScoreComponentResponse() {
  }

  public ScoreComponentResponse(ScoreComponentResponse other) {
    if (other.isSetScores()) {
      // The new map is sized to other's entry count. Each Score is copied through its copy
      // constructor, so changing a Score in the copy leaves the original alone. A null Score value
      // in other's map throws NullPointerException.
      this.scores = new java.util.HashMap<String,Score>(other.scores.size());
      for (java.util.Map.Entry<String,Score> _e : other.scores.entrySet()) {
        this.scores.put(_e.getKey(), new Score(_e.getValue()));
      }
    }
  }

  public ScoreComponentResponse deepCopy() {
    return new ScoreComponentResponse(this);
  }

  public void clear() {
    this.scores = null;
  }

  public java.util.Map<String,Score> getScores() {
    return this.scores;
  }

  /**
   * Keeps the caller's map itself, so later changes to that map show here, and returns this for
   * chaining.
   */
  public ScoreComponentResponse setScores(java.util.Map<String,Score> scores) {
    this.scores = scores;
    return this;
  }

  public void unsetScores() {
    this.scores = null;
  }

  public boolean isSetScores() {
    return this.scores != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case SCORES:
        if (value == null) {
          unsetScores();
        } else {
          // The cast is unchecked, so a map holding the wrong key or value types is accepted here
          // and fails only when those entries are used.
          setScores((java.util.Map<String,Score>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case SCORES:
        // Returns the held map itself, not a copy.
        return getScores();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case SCORES:
        return isSetScores();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ScoreComponentResponse && compareTo((ScoreComponentResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Map.hashCode sums its entry hashes, each built from the key and the Score's hashCode, so
    // entry order does not matter.
    list.add(isSetScores() ? scores : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ScoreComponentResponse other) {
    int lastComparison;
    // Unset sorts before set. Only when both maps are present is the map ordering handed to
    // TBaseHelper.
    lastComparison = Boolean.compare(isSetScores(), other.isSetScores());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScores()) {
      lastComparison = TBaseHelper.compareTo(this.scores, other.scores);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // SCORES
          if (schemeField.type == TType.MAP) {
            // The header gives the entry count, and the loop below reads exactly that many key and
            // value pairs.
            org.apache.thrift.protocol.TMap _v2 = iprot.readMapBegin();
            // The capacity is twice the count, so 5 entries give 10. Under HashMap's default 0.75
            // load factor that holds 7 before resizing, which is more than the 5 needed.
            java.util.Map<String,Score> _v1 = new java.util.HashMap<String,Score>(2 * _v2.size);
            for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
              // The key is read before its Score, the same order write uses for each pair.
              String _v5 = iprot.readString();
              Score _v4 = new Score();
              _v4.read(iprot);
              // A key that appears twice keeps the Score read last.
              _v1.put(_v5, _v4);
            }
            iprot.readMapEnd();
            // The map is assigned only after every pair and the map end are read, so a TException
            // partway through leaves the previous map in place.
            this.scores = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetScores()) {
      oprot.writeFieldBegin(SCORES_FIELD_DESC);
      // The header declares STRING keys, STRUCT values and the current size. That size must equal
      // the number of pairs written, so the map must not change while write runs.
      oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, this.scores.size()));
      for (java.util.Map.Entry<String,Score> _v1 : this.scores.entrySet()) {
        oprot.writeString(_v1.getKey());
        // A null Score value throws NullPointerException here, after the header has been written.
        _v1.getValue().write(oprot);
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ScoreComponentResponse(");
    // Uses the map's own toString, which prints each key with its Score's toString, or null when
    // unset.
    sb.append("scores:").append(this.scores);
    sb.append(")");
    return sb.toString();
  }
}
