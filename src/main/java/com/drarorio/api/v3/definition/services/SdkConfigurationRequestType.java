/*
 * Holds a Thrift union with a single member, appKey, a string under field id 1, built on
 * libthrift's TUnion, which keeps which member is set in setField_ and its value in value_. The
 * protected overrides are the hooks TUnion calls to check, read and write that one member, and the
 * public accessors read and change those two base fields directly. equals, hashCode and compareTo
 * all go by the set member first and its value second.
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
 * Thrift definition of the back end's union SdkConfigurationRequestType, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class SdkConfigurationRequestType extends org.apache.thrift.TUnion<SdkConfigurationRequestType, SdkConfigurationRequestType._Fields> {
  /**
   * Struct and field descriptors returned to TUnion through getStructDesc and getFieldDesc; the
   * field's type STRING is also what standardSchemeReadValue checks incoming data against.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SdkConfigurationRequestType");
  private static final TField APP_KEY_FIELD_DESC = new TField("appKey", TType.STRING, (short)1);

  public enum _Fields implements TFieldIdEnum {
    APP_KEY((short)1, "appKey");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return APP_KEY;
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

  public SdkConfigurationRequestType() {
    super();
  }

  public SdkConfigurationRequestType(_Fields setField, Object value) {
    super(setField, value);
  }

  public SdkConfigurationRequestType(SdkConfigurationRequestType other) {
    super(other);
  }

  public SdkConfigurationRequestType deepCopy() {
    return new SdkConfigurationRequestType(this);
  }

  /**
   * Convenience factory: creates an empty union and sets appKey, so a null argument fails in
   * setAppKey with NullPointerException.
   */
  public static SdkConfigurationRequestType appKey(String value) {
    SdkConfigurationRequestType x = new SdkConfigurationRequestType();
    x.setAppKey(value);
    return x;
  }

  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case APP_KEY:
        if (value instanceof String) {
          break;
        }
        throw new ClassCastException("Was expecting value of type String for field 'appKey', but got " + value.getClass().getSimpleName());
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case APP_KEY:
          if (field.type == APP_KEY_FIELD_DESC.type) {
            return iprot.readString();
          }
          TProtocolUtil.skip(iprot, field.type);
          return null;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    }
    TProtocolUtil.skip(iprot, field.type);
    return null;
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case APP_KEY:
        String appKey = (String) value_;
        oprot.writeString(appKey);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Couldn't find a field with field id " + fieldID);
    }
    switch (setField) {
      case APP_KEY:
        return iprot.readString();
      default:
        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }
  }

  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    standardSchemeWriteValue(oprot);
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case APP_KEY:
        return APP_KEY_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    _Fields field = _Fields.findByThriftId(id);
    if (field == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return field;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Returns the string only while the union is set to APP_KEY; otherwise the call throws instead
   * of returning.
   */
  public String getAppKey() {
    if (getSetField() == _Fields.APP_KEY) {
      return (String) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'appKey' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  /**
   * Rejects null, then sets both base fields directly; the member becomes APP_KEY and the string
   * is stored as given.
   */
  public void setAppKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    setField_ = _Fields.APP_KEY;
    value_ = value;
  }

  public boolean isSetAppKey() {
    return setField_ == _Fields.APP_KEY;
  }

  public boolean equals(Object other) {
    return other instanceof SdkConfigurationRequestType && compareTo((SdkConfigurationRequestType) other) == 0;
  }

  /**
   * Hashes class name, set member and value together, so two unions with the same member and value
   * hash alike.
   */
  public int hashCode() {
    return java.util.Objects.hash(getClass().getName(), getSetField(), getFieldValue());
  }

  /**
   * Orders by set member first, then by value only when the members match.
   */
  public int compareTo(SdkConfigurationRequestType other) {
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    return lastComparison == 0 ? TBaseHelper.compareTo(getFieldValue(), other.getFieldValue()) : lastComparison;
  }
}
