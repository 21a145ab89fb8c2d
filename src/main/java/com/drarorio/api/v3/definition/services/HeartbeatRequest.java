/*
 * Represents a Thrift union whose only alternative is an AppHeartbeatRequest, built on libthrift's
 * TUnion, which keeps the chosen field in setField_ and its value in value_. The base class drives
 * reading and writing and calls back into the overrides here for type checks, field and struct
 * descriptors, and per-field encoding in both the standard and tuple schemes. Callers build an
 * instance through the appHeartbeatRequest factory or the setter, and read it back with
 * getAppHeartbeatRequest, which checks which field is held. Equality, hashing and ordering compare
 * the chosen field first and then its value.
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
 * Thrift definition of the back end's union HeartbeatRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class HeartbeatRequest extends org.apache.thrift.TUnion<HeartbeatRequest, HeartbeatRequest._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("HeartbeatRequest");
  private static final TField APP_HEARTBEAT_REQUEST_FIELD_DESC = new TField("appHeartbeatRequest", TType.STRUCT, (short)1);

  public enum _Fields implements TFieldIdEnum {
    APP_HEARTBEAT_REQUEST((short)1, "appHeartbeatRequest");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return APP_HEARTBEAT_REQUEST;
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

  public HeartbeatRequest() {
    super();
  }

  public HeartbeatRequest(_Fields setField, Object value) {
    super(setField, value);
  }

  public HeartbeatRequest(HeartbeatRequest other) {
    super(other);
  }

  public HeartbeatRequest deepCopy() {
    return new HeartbeatRequest(this);
  }

  /**
   * Returns a union already holding the given request; a null value is refused by the setter with
   * NullPointerException.
   */
  public static HeartbeatRequest appHeartbeatRequest(AppHeartbeatRequest value) {
    HeartbeatRequest x = new HeartbeatRequest();
    x.setAppHeartbeatRequest(value);
    return x;
  }

  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case APP_HEARTBEAT_REQUEST:
        if (value instanceof AppHeartbeatRequest) {
          break;
        }
        throw new ClassCastException("Was expecting value of type AppHeartbeatRequest for field 'appHeartbeatRequest', but got " + value.getClass().getSimpleName());
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // For id 1 with STRUCT type, reads a nested AppHeartbeatRequest; a wrong type or an unknown id
    // is skipped and null returned, meaning this read produced no usable value.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case APP_HEARTBEAT_REQUEST:
          if (field.type == APP_HEARTBEAT_REQUEST_FIELD_DESC.type) {
            AppHeartbeatRequest _v1 = new AppHeartbeatRequest();
            _v1.read(iprot);
            return _v1;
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
    // Writes only the held value; the field header around it comes from the base class through
    // getFieldDesc.
    switch (setField_) {
      case APP_HEARTBEAT_REQUEST:
        AppHeartbeatRequest appHeartbeatRequest = (AppHeartbeatRequest) value_;
        appHeartbeatRequest.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    // Unlike the standard scheme, the tuple scheme has only an id and no field type to skip by, so
    // an unknown id is an error here.
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Couldn't find a field with field id " + fieldID);
    }
    switch (setField) {
      case APP_HEARTBEAT_REQUEST:
        AppHeartbeatRequest _v1 = new AppHeartbeatRequest();
        _v1.read(iprot);
        return _v1;
      default:
        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }
  }

  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // The nested struct writes itself the same way in both cases, so the standard writer is
    // reused.
    standardSchemeWriteValue(oprot);
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case APP_HEARTBEAT_REQUEST:
        return APP_HEARTBEAT_REQUEST_FIELD_DESC;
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
    // Unlike findByThriftId, turns an unknown id into IllegalArgumentException, so id 2 gives
    // "Field 2 doesn't exist!".
    _Fields field = _Fields.findByThriftId(id);
    if (field == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return field;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public AppHeartbeatRequest getAppHeartbeatRequest() {
    // Returns the value only while this union holds appHeartbeatRequest; otherwise it throws
    // rather than returning null.
    if (getSetField() == _Fields.APP_HEARTBEAT_REQUEST) {
      return (AppHeartbeatRequest) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'appHeartbeatRequest' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  public void setAppHeartbeatRequest(AppHeartbeatRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Writes setField_ and value_ directly without checkType, as the parameter type already
    // restricts the value; refusing null keeps a set union from holding null.
    setField_ = _Fields.APP_HEARTBEAT_REQUEST;
    value_ = value;
  }

  public boolean isSetAppHeartbeatRequest() {
    return setField_ == _Fields.APP_HEARTBEAT_REQUEST;
  }

  public boolean equals(Object other) {
    return other instanceof HeartbeatRequest && compareTo((HeartbeatRequest) other) == 0;
  }

  public int hashCode() {
    // The class name enters the hash together with the chosen field and its value.
    return java.util.Objects.hash(getClass().getName(), getSetField(), getFieldValue());
  }

  public int compareTo(HeartbeatRequest other) {
    // Orders by chosen field first and compares values only when both unions hold the same field.
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    return lastComparison == 0 ? TBaseHelper.compareTo(getFieldValue(), other.getFieldValue()) : lastComparison;
  }
}
