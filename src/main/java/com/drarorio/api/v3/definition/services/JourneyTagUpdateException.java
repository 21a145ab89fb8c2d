/*
 * Carries a failed journey-tag update as a checked Thrift exception with two optional fields: a
 * JourneySummary struct (id 1) and a JourneyTagFailureReason enum (id 2). Each field counts as set
 * exactly when it is non-null. The setters, unset methods, isSet checks, equals, hashCode,
 * compareTo and write therefore all key off null. read and write move the fields through a
 * TProtocol by numeric id, while the _Fields enum lets generic code reach them through
 * setFieldValue, getFieldValue and isSet.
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
import com.drarorio.api.v3.definition.data.JourneyTagFailureReason;

/**
 * Thrift definition of the back end's exception JourneyTagUpdateException, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class JourneyTagUpdateException extends TException implements TBase<JourneyTagUpdateException, JourneyTagUpdateException._Fields>, java.io.Serializable, Cloneable, Comparable<JourneyTagUpdateException> {
  private static final TStruct STRUCT_DESC = new TStruct("JourneyTagUpdateException");

  /**
   * The ids 1 and 2 here must match the cases in read and in _Fields.findByThriftId, since read
   * skips any id it has no case for.
   */
  private static final TField JOURNEY_SUMMARY_FIELD_DESC = new TField("journeySummary", TType.STRUCT, (short)1);
  private static final TField REASON_FIELD_DESC = new TField("reason", TType.I32, (short)2);

  /**
   * Null means unset; assigning these public fields directly has the same effect as the fluent
   * setters.
   */
  public JourneySummary journeySummary;
  public JourneyTagFailureReason reason;

  public enum _Fields implements TFieldIdEnum {
    JOURNEY_SUMMARY((short)1, "journeySummary"),
    REASON((short)2, "reason");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for an id this struct does not have, for example 3; read keeps its own switch
     * and does not call this.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return JOURNEY_SUMMARY;
        case 2:
          return REASON;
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

  public JourneyTagUpdateException() {
  }

  public JourneyTagUpdateException(JourneySummary journeySummary, JourneyTagFailureReason reason) {
    this();
    this.journeySummary = journeySummary;
    this.reason = reason;
  }

  /**
   * The summary goes through JourneySummary's copy constructor only when present, so a null
   * summary stays null instead of failing. The reason is shared, as each enum constant is a single
   * instance.
   */
  public JourneyTagUpdateException(JourneyTagUpdateException other) {
    if (other.isSetJourneySummary()) {
      this.journeySummary = new JourneySummary(other.journeySummary);
    }
    this.reason = other.reason;
  }

  public JourneyTagUpdateException deepCopy() {
    return new JourneyTagUpdateException(this);
  }

  public void clear() {
    this.journeySummary = null;
    this.reason = null;
  }

  public JourneySummary getJourneySummary() {
    return this.journeySummary;
  }

  public JourneyTagUpdateException setJourneySummary(JourneySummary journeySummary) {
    this.journeySummary = journeySummary;
    return this;
  }

  public void unsetJourneySummary() {
    this.journeySummary = null;
  }

  public boolean isSetJourneySummary() {
    return this.journeySummary != null;
  }

  public JourneyTagFailureReason getReason() {
    return this.reason;
  }

  public JourneyTagUpdateException setReason(JourneyTagFailureReason reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  public boolean isSetReason() {
    return this.reason != null;
  }

  /**
   * A null value unsets the field rather than storing null through the setter; a value of the
   * wrong class fails at the cast with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case JOURNEY_SUMMARY:
        if (value == null) {
          unsetJourneySummary();
        } else {
          setJourneySummary((JourneySummary) value);
        }
        break;
      case REASON:
        if (value == null) {
          unsetReason();
        } else {
          setReason((JourneyTagFailureReason) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case JOURNEY_SUMMARY:
        return getJourneySummary();
      case REASON:
        return getReason();
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case JOURNEY_SUMMARY:
        return isSetJourneySummary();
      case REASON:
        return isSetReason();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality means compareTo returns 0, so equals agrees with ordering; hashCode uses the same
    // set-or-null view of each field.
    return that instanceof JourneyTagUpdateException && compareTo((JourneyTagUpdateException) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetJourneySummary() ? journeySummary : null);
    // The reason is hashed by its wire integer, not by Enum's identity hash, so equal reasons hash
    // the same in every run.
    list.add(isSetReason() ? reason.getValue() : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(JourneyTagUpdateException other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetJourneySummary(), other.isSetJourneySummary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneySummary()) {
      lastComparison = TBaseHelper.compareTo(this.journeySummary, other.journeySummary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetReason(), other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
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
   * Reads fields in any order until the STOP marker. A known id with an unexpected type, or any
   * unknown id, is skipped with TProtocolUtil.skip, so input with extra fields still parses.
   * Fields absent from the input keep their earlier values, because read does not clear first.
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
        case 1: // JOURNEY_SUMMARY
          if (schemeField.type == TType.STRUCT) {
            JourneySummary _v1 = new JourneySummary();
            _v1.read(iprot);
            this.journeySummary = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // REASON
          if (schemeField.type == TType.I32) {
            // If findByValue gives null for an unrecognised number, reason stays unset and a later
            // write omits it.
            this.reason = JourneyTagFailureReason.findByValue(iprot.readI32());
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
   * Writes only the set fields, summary before reason, then the STOP marker that read needs to end
   * its loop.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetJourneySummary()) {
      oprot.writeFieldBegin(JOURNEY_SUMMARY_FIELD_DESC);
      this.journeySummary.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetReason()) {
      oprot.writeFieldBegin(REASON_FIELD_DESC);
      oprot.writeI32(this.reason.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("JourneyTagUpdateException(");
    sb.append("journeySummary:").append(this.journeySummary);
    sb.append(", reason:").append(this.reason);
    sb.append(")");
    return sb.toString();
  }
}
