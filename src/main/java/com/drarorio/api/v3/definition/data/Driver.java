/*
 * Wraps one optional string identifier for Thrift transport, with null as the "not set" state.
 * write emits the string only when it is non-null, and read fills it from field 1 when that field
 * has string type. compareTo orders unset before set and then compares the strings, and equals and
 * hashCode are built on that same state.
 */
package com.drarorio.api.v3.definition.data;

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
 * Thrift definition of the back end's struct Driver, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Driver implements TBase<Driver, Driver._Fields>, java.io.Serializable, Cloneable, Comparable<Driver> {
  private static final TStruct STRUCT_DESC = new TStruct("Driver");

  private static final TField DRIVER_ID_FIELD_DESC = new TField("driverId", TType.STRING, (short)1);

  public String driverId;

  public enum _Fields implements TFieldIdEnum {
    DRIVER_ID((short)1, "driverId");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return DRIVER_ID;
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

  public Driver() {
  }

  /**
   * The string reference is shared, which is enough for a deep copy because Java strings are
   * immutable.
   */
  public Driver(Driver other) {
    this.driverId = other.driverId;
  }

  public Driver deepCopy() {
    return new Driver(this);
  }

  public void clear() {
    this.driverId = null;
  }

  public String getDriverId() {
    return this.driverId;
  }

  /**
   * Passing null here has the same effect as unsetDriverId.
   */
  public Driver setDriverId(String driverId) {
    this.driverId = driverId;
    return this;
  }

  public void unsetDriverId() {
    this.driverId = null;
  }

  public boolean isSetDriverId() {
    return this.driverId != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case DRIVER_ID:
        // A null value unsets the field; any non-null value must be a String, or the cast throws
        // ClassCastException.
        if (value == null) {
          unsetDriverId();
        } else {
          setDriverId((String) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case DRIVER_ID:
        return getDriverId();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case DRIVER_ID:
        return isSetDriverId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof Driver && compareTo((Driver) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Gives 31 when unset and 31 + driverId.hashCode() otherwise, matching equals, which treats
    // two unset drivers as equal.
    list.add(isSetDriverId() ? driverId : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(Driver other) {
    int lastComparison;
    // An unset id sorts before a set one; two set ids then compare as strings, so "a1" sorts
    // before "b1".
    lastComparison = Boolean.compare(isSetDriverId(), other.isSetDriverId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDriverId()) {
      lastComparison = TBaseHelper.compareTo(this.driverId, other.driverId);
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
        case 1: // DRIVER_ID
          // A field 1 sent with another wire type is skipped and leaves driverId untouched;
          // unknown ids are skipped the same way, so extra fields do not break parsing.
          if (schemeField.type == TType.STRING) {
            this.driverId = iprot.readString();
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
    // An unset id writes nothing but the STOP marker, so the peer reads an empty struct.
    if (isSetDriverId()) {
      oprot.writeFieldBegin(DRIVER_ID_FIELD_DESC);
      oprot.writeString(this.driverId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Driver(");
    // Prints "null" for an unset id, as in Driver(driverId:null).
    sb.append("driverId:").append(this.driverId);
    sb.append(")");
    return sb.toString();
  }
}
