/*
 * Carries one optional enum choice, requestType, and encodes it as a 32-bit integer on a Thrift
 * protocol stream. Presence is the field's nullness alone, with no bit mask, so
 * setRequestType(null), unsetRequestType and clear all leave the struct empty. An empty struct
 * writes no field at all. read maps the integer back through TrialProgressRequestType.findByValue,
 * and equals, hashCode and compareTo treat a null requestType as the unset state.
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
 * Thrift definition of the back end's struct TrialProgressRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class TrialProgressRequest implements TBase<TrialProgressRequest, TrialProgressRequest._Fields>, java.io.Serializable, Cloneable, Comparable<TrialProgressRequest> {
  private static final TStruct STRUCT_DESC = new TStruct("TrialProgressRequest");

  /**
   * Field header for requestType: id 1 with type I32, matching what read expects before it decodes
   * the enum.
   */
  private static final TField REQUEST_TYPE_FIELD_DESC = new TField("requestType", TType.I32, (short)1);

  /**
   * Null means unset; any non-null value is written as its getValue integer.
   */
  public TrialProgressRequestType requestType;

  public enum _Fields implements TFieldIdEnum {
    REQUEST_TYPE((short)1, "requestType");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Only id 1 resolves; every other id yields null.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return REQUEST_TYPE;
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

  public TrialProgressRequest() {
  }

  /**
   * The enum reference is shared, which is enough because enum constants are single instances.
   */
  public TrialProgressRequest(TrialProgressRequest other) {
    this.requestType = other.requestType;
  }

  public TrialProgressRequest deepCopy() {
    return new TrialProgressRequest(this);
  }

  public void clear() {
    this.requestType = null;
  }

  public TrialProgressRequestType getRequestType() {
    return this.requestType;
  }

  /**
   * Passing null here has the same effect as unsetRequestType, since presence is just a null
   * check.
   */
  public TrialProgressRequest setRequestType(TrialProgressRequestType requestType) {
    this.requestType = requestType;
    return this;
  }

  public void unsetRequestType() {
    this.requestType = null;
  }

  public boolean isSetRequestType() {
    return this.requestType != null;
  }

  /**
   * A null value unsets the field, and any value that is not a TrialProgressRequestType throws
   * ClassCastException. A null field makes the switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case REQUEST_TYPE:
        if (value == null) {
          unsetRequestType();
        } else {
          setRequestType((TrialProgressRequestType) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case REQUEST_TYPE:
        return getRequestType();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case REQUEST_TYPE:
        return isSetRequestType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof TrialProgressRequest && compareTo((TrialProgressRequest) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Hashes the enum's integer value instead of the constant itself, so the hash stays the same
    // across JVM runs; an unset field contributes null.
    list.add(isSetRequestType() ? requestType.getValue() : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(TrialProgressRequest other) {
    int lastComparison;
    // Unset sorts before set. Two set values are compared by TBaseHelper through the enum's
    // natural order, which follows declaration order rather than getValue.
    lastComparison = Boolean.compare(isSetRequestType(), other.isSetRequestType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequestType()) {
      lastComparison = TBaseHelper.compareTo(this.requestType, other.requestType);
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
        case 1: // REQUEST_TYPE
          if (schemeField.type == TType.I32) {
            // findByValue returns null for any integer other than 1, so an unrecognised request
            // type reads as unset and is then left out by write.
            this.requestType = TrialProgressRequestType.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown ids are skipped, so extra fields from a peer do not break decoding.
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * An unset requestType produces an empty struct that holds only the stop marker.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetRequestType()) {
      oprot.writeFieldBegin(REQUEST_TYPE_FIELD_DESC);
      oprot.writeI32(this.requestType.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TrialProgressRequest(");
    // A null requestType prints as null; otherwise the constant's name appears, not its integer.
    sb.append("requestType:").append(this.requestType);
    sb.append(")");
    return sb.toString();
  }
}
