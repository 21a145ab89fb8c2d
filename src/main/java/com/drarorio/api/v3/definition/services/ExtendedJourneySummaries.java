/*
 * Wraps a list of ExtendedJourneySummary records in a struct whose single list field, id 1, is
 * null when unset. read rebuilds the list by decoding the element count given in the list header,
 * one element struct at a time. write sends the element type and count first and then each
 * element, so both sides stay in step. The copy constructor copies the list element by element,
 * while the list constructor and setSummaries keep the caller's list itself, so later changes to
 * that list show through here.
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
 * Thrift definition of the back end's struct ExtendedJourneySummaries, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ExtendedJourneySummaries implements TBase<ExtendedJourneySummaries, ExtendedJourneySummaries._Fields>, java.io.Serializable, Cloneable, Comparable<ExtendedJourneySummaries> {
  private static final TStruct STRUCT_DESC = new TStruct("ExtendedJourneySummaries");

  /**
   * The LIST wire type must match the check in read; the element type, STRUCT, is given separately
   * in the list header that write emits.
   */
  private static final TField SUMMARIES_FIELD_DESC = new TField("summaries", TType.LIST, (short)1);

  /**
   * Null means unset, which is not the same as empty: an empty list is still set and is written as
   * a field with count zero.
   */
  public java.util.List<ExtendedJourneySummary> summaries;

  public enum _Fields implements TFieldIdEnum {
    SUMMARIES((short)1, "summaries");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return SUMMARIES;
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

  public ExtendedJourneySummaries() {
  }

  /**
   * Stores the given list itself, not a copy.
   */
  public ExtendedJourneySummaries(java.util.List<ExtendedJourneySummary> summaries) {
    this();
    this.summaries = summaries;
  }

  /**
   * Builds a new ArrayList sized to the source and fills it with each element's deepCopy, keeping
   * null elements as null. A source of three summaries yields three new objects in the same order.
   */
  public ExtendedJourneySummaries(ExtendedJourneySummaries other) {
    if (other.isSetSummaries()) {
      this.summaries = new java.util.ArrayList<ExtendedJourneySummary>(other.summaries.size());
      for (ExtendedJourneySummary other_element : other.summaries) {
        this.summaries.add(other_element == null ? null : (ExtendedJourneySummary) other_element.deepCopy());
      }
    }
  }

  public ExtendedJourneySummaries deepCopy() {
    return new ExtendedJourneySummaries(this);
  }

  public void clear() {
    this.summaries = null;
  }

  /**
   * Returns 0 both when the list is unset and when it is empty; use isSetSummaries to tell the two
   * apart.
   */
  public int getSummariesSize() {
    return (this.summaries == null) ? 0 : this.summaries.size();
  }

  /**
   * The list is created on the first add, so an unset object becomes set after a single call.
   */
  public void addToSummaries(ExtendedJourneySummary elem) {
    if (this.summaries == null) {
      this.summaries = new java.util.ArrayList<ExtendedJourneySummary>();
    }
    this.summaries.add(elem);
  }

  public java.util.List<ExtendedJourneySummary> getSummaries() {
    return this.summaries;
  }

  public ExtendedJourneySummaries setSummaries(java.util.List<ExtendedJourneySummary> summaries) {
    this.summaries = summaries;
    return this;
  }

  public void unsetSummaries() {
    this.summaries = null;
  }

  public boolean isSetSummaries() {
    return this.summaries != null;
  }

  /**
   * The cast is unchecked, so the element type of the list is not verified here.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case SUMMARIES:
        if (value == null) {
          unsetSummaries();
        } else {
          setSummaries((java.util.List<ExtendedJourneySummary>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case SUMMARIES:
        return getSummaries();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case SUMMARIES:
        return isSetSummaries();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ExtendedJourneySummaries && compareTo((ExtendedJourneySummaries) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetSummaries() ? summaries : null);
    return list.hashCode();
  }

  /**
   * An unset list sorts before a set one. When both are set, TBaseHelper's list comparison decides
   * the order.
   */
  @Override
  public int compareTo(ExtendedJourneySummaries other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetSummaries(), other.isSetSummaries());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSummaries()) {
      lastComparison = TBaseHelper.compareTo(this.summaries, other.summaries);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The size from the list header both presizes the ArrayList and bounds the loop, so exactly that
   * many element structs are read before readListEnd.
   */
  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // SUMMARIES
          if (schemeField.type == TType.LIST) {
            org.apache.thrift.protocol.TList _v2 = iprot.readListBegin();
            java.util.List<ExtendedJourneySummary> _v1 = new java.util.ArrayList<ExtendedJourneySummary>(_v2.size);
            for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
              ExtendedJourneySummary _v4 = new ExtendedJourneySummary();
              _v4.read(iprot);
              _v1.add(_v4);
            }
            iprot.readListEnd();
            this.summaries = _v1;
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

  /**
   * The header count comes from size() before any element is written, so the list must not change
   * during the call; a null element would throw NullPointerException at its write call.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetSummaries()) {
      oprot.writeFieldBegin(SUMMARIES_FIELD_DESC);
      oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.summaries.size()));
      for (ExtendedJourneySummary _v1 : this.summaries) {
        _v1.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ExtendedJourneySummaries(");
    sb.append("summaries:").append(this.summaries);
    sb.append(")");
    return sb.toString();
  }
}
