/*
 * Carries one optional three-level structure of scores, sent as field 1. An outer map leads from a
 * string key to an inner map, whose string keys each lead to a list of ScoreTuple structs. read
 * rebuilds the whole structure from a Thrift protocol and write emits it with the same nesting, so
 * the two must change together. The copy constructor copies every level and every tuple, so a copy
 * can be changed without touching the source. An absent structure is held as null and is left off
 * the wire.
 */
package com.drarorio.api.v3.definition.services;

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
 * Thrift definition of the back end's struct ScoreBanding, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ScoreBanding implements TBase<ScoreBanding, ScoreBanding._Fields>, java.io.Serializable, Cloneable, Comparable<ScoreBanding> {
  private static final TStruct STRUCT_DESC = new TStruct("ScoreBanding");

  /**
   * The MAP type here describes the outer container; read decodes field 1 only when it arrives
   * with this type.
   */
  private static final TField BANDINGS_FIELD_DESC = new TField("bandings", TType.MAP, (short)1);

  /**
   * Null means unset; the getter returns this very map and the setter keeps the map it is given,
   * so changes made through either reach this object.
   */
  public java.util.Map<String,java.util.Map<String,java.util.List<ScoreTuple>>> bandings;

  public enum _Fields implements TFieldIdEnum {
    BANDINGS((short)1, "bandings");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return BANDINGS;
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

  public ScoreBanding() {
  }

  public ScoreBanding(ScoreBanding other) {
    if (other.isSetBandings()) {
      // Each level gets a fresh container sized from the source, and each tuple is copied with
      // ScoreTuple's copy constructor, so none of the maps or lists built here is shared with the
      // source.
      this.bandings = new java.util.HashMap<String,java.util.Map<String,java.util.List<ScoreTuple>>>(other.bandings.size());
      for (java.util.Map.Entry<String,java.util.Map<String,java.util.List<ScoreTuple>>> _e : other.bandings.entrySet()) {
        java.util.Map<String,java.util.List<ScoreTuple>> _bands = new java.util.HashMap<String,java.util.List<ScoreTuple>>(_e.getValue().size());
        for (java.util.Map.Entry<String,java.util.List<ScoreTuple>> _b : _e.getValue().entrySet()) {
          java.util.List<ScoreTuple> _tuples = new java.util.ArrayList<ScoreTuple>(_b.getValue().size());
          for (ScoreTuple _t : _b.getValue()) {
            _tuples.add(new ScoreTuple(_t));
          }
          _bands.put(_b.getKey(), _tuples);
        }
        this.bandings.put(_e.getKey(), _bands);
      }
    }
  }

  public ScoreBanding deepCopy() {
    return new ScoreBanding(this);
  }

  public void clear() {
    this.bandings = null;
  }

  public java.util.Map<String,java.util.Map<String,java.util.List<ScoreTuple>>> getBandings() {
    return this.bandings;
  }

  public ScoreBanding setBandings(java.util.Map<String,java.util.Map<String,java.util.List<ScoreTuple>>> bandings) {
    this.bandings = bandings;
    return this;
  }

  public void unsetBandings() {
    this.bandings = null;
  }

  public boolean isSetBandings() {
    return this.bandings != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case BANDINGS:
        if (value == null) {
          unsetBandings();
        } else {
          setBandings((java.util.Map<String,java.util.Map<String,java.util.List<ScoreTuple>>>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case BANDINGS:
        return getBandings();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case BANDINGS:
        return isSetBandings();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ScoreBanding && compareTo((ScoreBanding) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // The whole nested map goes into the hash, so the result depends on every key, every inner map
    // and ScoreTuple's own hashCode.
    list.add(isSetBandings() ? bandings : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ScoreBanding other) {
    int lastComparison;
    // An unset structure sorts before a set one; when both are set, TBaseHelper compares the maps
    // themselves.
    lastComparison = Boolean.compare(isSetBandings(), other.isSetBandings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBandings()) {
      lastComparison = TBaseHelper.compareTo(this.bandings, other.bandings);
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
        case 1: // BANDINGS
          // A field 1 of any type other than MAP is skipped and leaves bandings as it was. The
          // same holds when field 1 is missing, since read never resets the field first.
          if (schemeField.type == TType.MAP) {
            org.apache.thrift.protocol.TMap _v2 = iprot.readMapBegin();
            // The capacity is twice the announced entry count, so 3 outer entries give an initial
            // capacity of 6 and filling the map need not resize it.
            java.util.Map<String,java.util.Map<String,java.util.List<ScoreTuple>>> _v1 = new java.util.HashMap<String,java.util.Map<String,java.util.List<ScoreTuple>>>(2 * _v2.size);
            for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
              // Each outer entry is read as its string key followed by a nested map header; the
              // key is held until that inner map has been read in full.
              String _v11 = iprot.readString();
              org.apache.thrift.protocol.TMap _v5 = iprot.readMapBegin();
              java.util.Map<String,java.util.List<ScoreTuple>> _v4 = new java.util.HashMap<String,java.util.List<ScoreTuple>>(2 * _v5.size);
              for (int _v6 = 0; _v6 < _v5.size; ++_v6) {
                String _v12 = iprot.readString();
                // Each inner entry is a string key followed by a list header and that many
                // ScoreTuple structs, each of which decodes itself.
                org.apache.thrift.protocol.TList _v8 = iprot.readListBegin();
                java.util.List<ScoreTuple> _v7 = new java.util.ArrayList<ScoreTuple>(_v8.size);
                for (int _v9 = 0; _v9 < _v8.size; ++_v9) {
                  ScoreTuple _v10 = new ScoreTuple();
                  _v10.read(iprot);
                  _v7.add(_v10);
                }
                // End markers are read in reverse order of their begins, list then inner map then
                // outer map, matching the order write produces.
                iprot.readListEnd();
                _v4.put(_v12, _v7);
              }
              iprot.readMapEnd();
              _v1.put(_v11, _v4);
            }
            iprot.readMapEnd();
            // The field is replaced only after every level has been read, so a read that throws
            // partway through keeps the previous value.
            this.bandings = _v1;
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
    if (isSetBandings()) {
      oprot.writeFieldBegin(BANDINGS_FIELD_DESC);
      // Each header carries element types and a size. For example {"a": {"b": [t1, t2]}} is
      // written as an outer header (STRING, MAP, 1), then "a", an inner header (STRING, LIST, 1),
      // "b", a list header (STRUCT, 2), t1 and t2, and finally the three end markers.
      oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.MAP, this.bandings.size()));
      for (java.util.Map.Entry<String,java.util.Map<String,java.util.List<ScoreTuple>>> _v1 : this.bandings.entrySet()) {
        oprot.writeString(_v1.getKey());
        oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.LIST, _v1.getValue().size()));
        for (java.util.Map.Entry<String,java.util.List<ScoreTuple>> _v2 : _v1.getValue().entrySet()) {
          oprot.writeString(_v2.getKey());
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _v2.getValue().size()));
          for (ScoreTuple _v3 : _v2.getValue()) {
            _v3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeMapEnd();
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ScoreBanding(");
    sb.append("bandings:").append(this.bandings);
    sb.append(")");
    return sb.toString();
  }
}
