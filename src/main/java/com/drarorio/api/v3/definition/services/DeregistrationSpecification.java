/*
 * A Thrift struct holding one optional string, pushToken, under field id 1. The field counts as
 * set when it is non-null and as unset when it is null. Setters return this so calls can be
 * chained. read fills the field from a protocol stream, and write emits it only when it is set, so
 * a null token produces an empty struct. equals, hashCode and compareTo all use the same
 * presence-then-value check.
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
 * Thrift definition of the back end's struct DeregistrationSpecification, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class DeregistrationSpecification implements TBase<DeregistrationSpecification, DeregistrationSpecification._Fields>, java.io.Serializable, Cloneable, Comparable<DeregistrationSpecification> {
  private static final TStruct STRUCT_DESC = new TStruct("DeregistrationSpecification");

  /**
   * This is the wire descriptor for id 1 with type STRING. Its id must match case 1 in
   * findByThriftId and in read, or a written token is skipped when it is read back.
   */
  private static final TField PUSH_TOKEN_FIELD_DESC = new TField("pushToken", TType.STRING, (short)1);

  /**
   * Null means unset, and there is no separate isset flag, so an empty string still counts as set
   * and is written.
   */
  public String pushToken;

  public enum _Fields implements TFieldIdEnum {
    PUSH_TOKEN((short)1, "pushToken");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PUSH_TOKEN;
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

  public DeregistrationSpecification() {
  }

  public DeregistrationSpecification(DeregistrationSpecification other) {
    // Strings are immutable, so sharing the reference is enough to give an independent copy.
    this.pushToken = other.pushToken;
  }

  public DeregistrationSpecification deepCopy() {
    return new DeregistrationSpecification(this);
  }

  public void clear() {
    this.pushToken = null;
  }

  public String getPushToken() {
    return this.pushToken;
  }

  public DeregistrationSpecification setPushToken(String pushToken) {
    this.pushToken = pushToken;
    return this;
  }

  public void unsetPushToken() {
    this.pushToken = null;
  }

  public boolean isSetPushToken() {
    return this.pushToken != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field. Any non-String value fails the cast with ClassCastException.
    switch (field) {
      case PUSH_TOKEN:
        if (value == null) {
          unsetPushToken();
        } else {
          setPushToken((String) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PUSH_TOKEN:
        return getPushToken();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // Without this check, a null field would reach the switch and throw NullPointerException
    // instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PUSH_TOKEN:
        return isSetPushToken();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof DeregistrationSpecification && compareTo((DeregistrationSpecification) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset token contributes null, so the hash follows the List rule 31*1+0 = 31. A set token
    // gives 31 plus the string's own hash.
    list.add(isSetPushToken() ? pushToken : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(DeregistrationSpecification other) {
    int lastComparison;
    // Presence decides first. Boolean.compare(false, true) is -1, so an instance without a token
    // orders before one with a token.
    lastComparison = Boolean.compare(isSetPushToken(), other.isSetPushToken());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushToken()) {
      // This is reached only when both tokens are set, and it compares them as strings.
      lastComparison = TBaseHelper.compareTo(this.pushToken, other.pushToken);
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
    // read does not clear the object first, so if the stream lacks id 1, pushToken keeps whatever
    // value it already had.
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // PUSH_TOKEN
          // An id of 1 with any wire type other than STRING is skipped rather than failing, which
          // leaves pushToken untouched.
          if (schemeField.type == TType.STRING) {
            this.pushToken = iprot.readString();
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
    // An unset token is left out entirely instead of being written as an empty value.
    if (isSetPushToken()) {
      oprot.writeFieldBegin(PUSH_TOKEN_FIELD_DESC);
      oprot.writeString(this.pushToken);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DeregistrationSpecification(");
    sb.append("pushToken:").append(this.pushToken);
    sb.append(")");
    return sb.toString();
  }
}
