/*
 * Holds one optional string, message, as a Thrift struct that is also a throwable TException, so
 * it can be read from a protocol, written back and thrown. The field counts as set exactly when it
 * is non-null. read fills it from field ID 1 of type STRING, and write emits it only when it is
 * set. equals, hashCode and compareTo all use that same set test, so they agree with each other.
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
 * Thrift definition of the back end's exception ScoreInformationNotAvailableException, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ScoreInformationNotAvailableException extends TException implements TBase<ScoreInformationNotAvailableException, ScoreInformationNotAvailableException._Fields>, java.io.Serializable, Cloneable, Comparable<ScoreInformationNotAvailableException> {
  private static final TStruct STRUCT_DESC = new TStruct("ScoreInformationNotAvailableException");

  private static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRING, (short)1);

  /**
   * Null means unset. Because no constructor passes the text to the superclass, Throwable's own
   * detail message stays null and the text lives only in this field.
   */
  public String message;

  public enum _Fields implements TFieldIdEnum {
    MESSAGE((short)1, "message");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return MESSAGE;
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

  public ScoreInformationNotAvailableException() {
  }

  public ScoreInformationNotAvailableException(String message) {
    this();
    this.message = message;
  }

  public ScoreInformationNotAvailableException(ScoreInformationNotAvailableException other) {
    this.message = other.message;
  }

  public ScoreInformationNotAvailableException deepCopy() {
    return new ScoreInformationNotAvailableException(this);
  }

  public void clear() {
    this.message = null;
  }

  /**
   * Overrides Throwable.getMessage, so anything that logs or prints the exception sees this field,
   * or null when it is unset.
   */
  public String getMessage() {
    return this.message;
  }

  public ScoreInformationNotAvailableException setMessage(String message) {
    this.message = message;
    return this;
  }

  public void unsetMessage() {
    this.message = null;
  }

  public boolean isSetMessage() {
    return this.message != null;
  }

  /**
   * A null value unsets the field, and a value that is not a String fails the cast with
   * ClassCastException. A null field throws NullPointerException from the enum switch.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case MESSAGE:
        if (value == null) {
          unsetMessage();
        } else {
          setMessage((String) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case MESSAGE:
        return getMessage();
    }
    throw new IllegalStateException();
  }

  /**
   * Checks for null first, so a missing field gives IllegalArgumentException rather than the
   * NullPointerException the enum switch would raise.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case MESSAGE:
        return isSetMessage();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ScoreInformationNotAvailableException && compareTo((ScoreInformationNotAvailableException) that) == 0;
  }

  @Override
  public int hashCode() {
    // Hashes a one-element list, so the result follows List.hashCode. An unset message gives 31 *
    // 1 + 0 = 31.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetMessage() ? message : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ScoreInformationNotAvailableException other) {
    int lastComparison;
    // Unset sorts before set because Boolean.compare(false, true) is -1. So an instance without a
    // message is less than one holding any message, even an empty one.
    lastComparison = Boolean.compare(isSetMessage(), other.isSetMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessage()) {
      lastComparison = TBaseHelper.compareTo(this.message, other.message);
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
   * Reads field headers until the STOP marker. Fields absent from the input keep their current
   * value, because nothing is cleared first, so call clear before reusing an instance.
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
        case 1: // MESSAGE
          if (schemeField.type == TType.STRING) {
            this.message = iprot.readString();
          } else {
            // An ID 1 field with a type other than STRING is skipped as a whole, which keeps the
            // stream aligned for the next field header.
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
    // An unset message produces no field at all, only the STOP marker, so a reader sees it as
    // absent rather than as an empty string.
    if (isSetMessage()) {
      oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
      oprot.writeString(this.message);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ScoreInformationNotAvailableException(");
    sb.append("message:").append(this.message);
    sb.append(")");
    return sb.toString();
  }
}
