/*
 * Carries a push token and its PushNotificationType over Thrift, with the enum sent as its integer
 * value. A field is set only when non-null. write emits only set fields, read fills those whose id
 * and wire type match and skips the rest, and setFieldValue turns a null value into an unset call.
 * compareTo, equals and hashCode all share this set-or-null view, comparing the token first and
 * the type second.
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
 * Thrift definition of the back end's struct PushRegistrationSpecificationAndroid, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class PushRegistrationSpecificationAndroid implements TBase<PushRegistrationSpecificationAndroid, PushRegistrationSpecificationAndroid._Fields>, java.io.Serializable, Cloneable, Comparable<PushRegistrationSpecificationAndroid> {
  private static final TStruct STRUCT_DESC = new TStruct("PushRegistrationSpecificationAndroid");

  private static final TField PUSH_TOKEN_FIELD_DESC = new TField("pushToken", TType.STRING, (short)1);
  /**
   * The type travels as an I32 holding PushNotificationType's value, not its name or ordinal.
   */
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)2);

  /**
   * Public fields; null means unset, exactly as unsetPushToken and unsetType leave them.
   */
  public String pushToken;
  public PushNotificationType type;

  public enum _Fields implements TFieldIdEnum {
    PUSH_TOKEN((short)1, "pushToken"),
    TYPE((short)2, "type");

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
        case 2:
          return TYPE;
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

  public PushRegistrationSpecificationAndroid() {
  }

  /**
   * Copying references is enough here: String and enum values cannot be changed, so the copy and
   * the source share nothing mutable.
   */
  public PushRegistrationSpecificationAndroid(PushRegistrationSpecificationAndroid other) {
    this.pushToken = other.pushToken;
    this.type = other.type;
  }

  public PushRegistrationSpecificationAndroid deepCopy() {
    return new PushRegistrationSpecificationAndroid(this);
  }

  public void clear() {
    this.pushToken = null;
    this.type = null;
  }

  public String getPushToken() {
    return this.pushToken;
  }

  public PushRegistrationSpecificationAndroid setPushToken(String pushToken) {
    this.pushToken = pushToken;
    return this;
  }

  /**
   * Same effect as setPushToken(null); setFieldValue uses it when given null.
   */
  public void unsetPushToken() {
    this.pushToken = null;
  }

  public boolean isSetPushToken() {
    return this.pushToken != null;
  }

  public PushNotificationType getType() {
    return this.type;
  }

  public PushRegistrationSpecificationAndroid setType(PushNotificationType type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  public boolean isSetType() {
    return this.type != null;
  }

  /**
   * Null values route to the unset methods; any other value is cast to the field's type, and a
   * mismatch throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PUSH_TOKEN:
        if (value == null) {
          unsetPushToken();
        } else {
          setPushToken((String) value);
        }
        break;
      case TYPE:
        if (value == null) {
          unsetType();
        } else {
          setType((PushNotificationType) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PUSH_TOKEN:
        return getPushToken();
      case TYPE:
        return getType();
    }
    throw new IllegalStateException();
  }

  /**
   * Null is rejected with IllegalArgumentException before the switch; each constant has a case, so
   * the closing throw is not reached for non-null input.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PUSH_TOKEN:
        return isSetPushToken();
      case TYPE:
        return isSetType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof PushRegistrationSpecificationAndroid && compareTo((PushRegistrationSpecificationAndroid) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetPushToken() ? pushToken : null);
    // Hashes the type's integer value rather than the enum object, whose own hashCode is
    // identity-based, so the result stays the same across runs and agrees with compareTo.
    list.add(isSetType() ? type.getValue() : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(PushRegistrationSpecificationAndroid other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetPushToken(), other.isSetPushToken());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushToken()) {
      lastComparison = TBaseHelper.compareTo(this.pushToken, other.pushToken);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetType(), other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      // Enums compare by declaration order, so GCM sorts before FCM; here that order matches their
      // values 1 and 2.
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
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
   * Fields absent from the input keep their earlier values, since nothing is cleared before the
   * loop.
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
        case 1: // PUSH_TOKEN
          if (schemeField.type == TType.STRING) {
            this.pushToken = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // TYPE
          if (schemeField.type == TType.I32) {
            // findByValue maps 1 to GCM and 2 to FCM; any other number, say 5, yields null, so the
            // type reads as unset and a later write leaves it out.
            this.type = PushNotificationType.findByValue(iprot.readI32());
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
    // Unset fields are not written, so a round trip keeps absent fields absent rather than sending
    // empty values.
    if (isSetPushToken()) {
      oprot.writeFieldBegin(PUSH_TOKEN_FIELD_DESC);
      oprot.writeString(this.pushToken);
      oprot.writeFieldEnd();
    }
    if (isSetType()) {
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      // Writes the enum's value, e.g. 2 for FCM, which read turns back into FCM through
      // findByValue.
      oprot.writeI32(this.type.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PushRegistrationSpecificationAndroid(");
    sb.append("pushToken:").append(this.pushToken);
    sb.append(", type:").append(this.type);
    sb.append(")");
    return sb.toString();
  }
}
