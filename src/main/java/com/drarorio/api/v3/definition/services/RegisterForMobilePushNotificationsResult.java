/*
 * Holds the reply to a push-notification registration: one optional status whose enum constant
 * travels on the wire as a 32-bit integer in field 1. read and write move it to and from a Thrift
 * protocol. equals, hashCode and compareTo treat an unset status as a value in its own right, not
 * an error. A null status means unset, so clear, unsetStatus and setFieldValue with null all reach
 * the same state, and write then sends a struct holding only the stop marker.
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
 * Thrift definition of the back end's struct RegisterForMobilePushNotificationsResult, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class RegisterForMobilePushNotificationsResult implements TBase<RegisterForMobilePushNotificationsResult, RegisterForMobilePushNotificationsResult._Fields>, java.io.Serializable, Cloneable, Comparable<RegisterForMobilePushNotificationsResult> {
  private static final TStruct STRUCT_DESC = new TStruct("RegisterForMobilePushNotificationsResult");

  /**
   * The I32 type here must match the check in read; when a peer sends field 1 with any other type,
   * read skips it.
   */
  private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short)1);

  /**
   * Null means unset; any other value is one of the enum constants, so the copy constructor can
   * share it without copying.
   */
  public RegistrationStatusType status;

  public enum _Fields implements TFieldIdEnum {
    STATUS((short)1, "status");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return STATUS;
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

  public RegisterForMobilePushNotificationsResult() {
  }

  public RegisterForMobilePushNotificationsResult(RegisterForMobilePushNotificationsResult other) {
    this.status = other.status;
  }

  public RegisterForMobilePushNotificationsResult deepCopy() {
    return new RegisterForMobilePushNotificationsResult(this);
  }

  public void clear() {
    this.status = null;
  }

  public RegistrationStatusType getStatus() {
    return this.status;
  }

  public RegisterForMobilePushNotificationsResult setStatus(RegistrationStatusType status) {
    this.status = status;
    return this;
  }

  public void unsetStatus() {
    this.status = null;
  }

  public boolean isSetStatus() {
    return this.status != null;
  }

  /**
   * A null value unsets the field; a non-null value of another class fails the cast with
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case STATUS:
        if (value == null) {
          unsetStatus();
        } else {
          setStatus((RegistrationStatusType) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case STATUS:
        return getStatus();
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike setFieldValue, this rejects a null field up front with IllegalArgumentException.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case STATUS:
        return isSetStatus();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof RegisterForMobilePushNotificationsResult && compareTo((RegisterForMobilePushNotificationsResult) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Hashes the integer wire value rather than the constant itself, so REGISTERED gives the list
    // [1], whose hash is 31 + 1 = 32, and an unset status gives [null], whose hash is 31.
    list.add(isSetStatus() ? status.getValue() : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(RegisterForMobilePushNotificationsResult other) {
    int lastComparison;
    // An unset status sorts before a set one because false compares below true, so unset against
    // REGISTERED yields a negative result.
    lastComparison = Boolean.compare(isSetStatus(), other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      // Both sides are set here, and the two enum constants are compared in declaration order.
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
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
        case 1: // STATUS
          if (schemeField.type == TType.I32) {
            // findByValue returns null for a number with no matching constant, so a wire value of
            // 3 leaves the status unset, and write later omits it.
            this.status = RegistrationStatusType.findByValue(iprot.readI32());
          } else {
            // A field 1 of the wrong type is passed over instead of failing the whole read.
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Ids other than 1 are skipped, so a struct with extra fields from a peer still parses.
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // An unset status is left off the wire entirely, so a reader sees no field 1 and keeps status
    // null.
    if (isSetStatus()) {
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(this.status.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RegisterForMobilePushNotificationsResult(");
    sb.append("status:").append(this.status);
    sb.append(")");
    return sb.toString();
  }
}
