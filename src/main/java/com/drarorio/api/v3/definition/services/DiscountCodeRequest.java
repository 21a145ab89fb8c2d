/*
 * Wraps one optional EmptyRequest and moves it to and from a Thrift protocol as a struct with a
 * single field, id 1. A null reference marks the field unset. Copying, comparing, hashing and
 * writing all branch on isSetRequest, so an unset field is left out of the stream and sorts before
 * a set one. write emits the field and then a STOP marker, which is where read's loop stops.
 * getDiscount_args nests this struct as its field 2 and reads and writes it through the same pair.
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
import com.drarorio.api.v3.definition.data.EmptyRequest;

/**
 * Thrift definition of the back end's struct DiscountCodeRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class DiscountCodeRequest implements TBase<DiscountCodeRequest, DiscountCodeRequest._Fields>, java.io.Serializable, Cloneable, Comparable<DiscountCodeRequest> {
  private static final TStruct STRUCT_DESC = new TStruct("DiscountCodeRequest");

  /**
   * Id 1 and type STRUCT must agree with the case label and the type check in read, or a value
   * written here is skipped when it is read back.
   */
  private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

  public EmptyRequest request;

  public enum _Fields implements TFieldIdEnum {
    REQUEST((short)1, "request");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Any id other than 1 gives null, which fieldForId returns as is.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return REQUEST;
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

  public DiscountCodeRequest() {
  }

  public DiscountCodeRequest(DiscountCodeRequest other) {
    if (other.isSetRequest()) {
      this.request = new EmptyRequest(other.request);
    }
  }

  public DiscountCodeRequest deepCopy() {
    return new DiscountCodeRequest(this);
  }

  public void clear() {
    this.request = null;
  }

  public EmptyRequest getRequest() {
    return this.request;
  }

  public DiscountCodeRequest setRequest(EmptyRequest request) {
    this.request = request;
    return this;
  }

  public void unsetRequest() {
    this.request = null;
  }

  public boolean isSetRequest() {
    return this.request != null;
  }

  /**
   * A null value unsets the field; a non-null value of any other class fails with
   * ClassCastException at the cast.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case REQUEST:
        if (value == null) {
          unsetRequest();
        } else {
          setRequest((EmptyRequest) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case REQUEST:
        return getRequest();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case REQUEST:
        return isSetRequest();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof DiscountCodeRequest && compareTo((DiscountCodeRequest) that) == 0;
  }

  @Override
  public int hashCode() {
    // Two unset instances both hash as a one-element list holding null.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetRequest() ? request : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(DiscountCodeRequest other) {
    int lastComparison;
    // Boolean.compare(false, true) is -1, so an instance without a request sorts before one that
    // has a request.
    lastComparison = Boolean.compare(isSetRequest(), other.isSetRequest());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequest()) {
      lastComparison = TBaseHelper.compareTo(this.request, other.request);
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
        case 1: // REQUEST
          // A field with id 1 but not of type STRUCT is skipped, as is any unknown id, so the
          // stream stays aligned on the next field header.
          if (schemeField.type == TType.STRUCT) {
            EmptyRequest _v1 = new EmptyRequest();
            _v1.read(iprot);
            // This is assigned only after the nested read returns, so a TException partway through
            // leaves the old value. A stream that lacks id 1 also leaves the old value in place.
            this.request = _v1;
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
    // An unset request writes nothing but the STOP marker, so a fresh instance encodes as an empty
    // struct.
    if (isSetRequest()) {
      oprot.writeFieldBegin(REQUEST_FIELD_DESC);
      this.request.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DiscountCodeRequest(");
    sb.append("request:").append(this.request);
    sb.append(")");
    return sb.toString();
  }
}
