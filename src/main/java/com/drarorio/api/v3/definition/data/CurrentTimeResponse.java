/*
 * Holds one optional 64-bit time value and moves it to and from a Thrift protocol stream. A
 * primitive long cannot be null, so presence lives in bit 0 of a private bitfield. setTime and
 * read turn that bit on, and unsetTime and clear turn it off. write, compareTo, equals and
 * hashCode all consult the bit rather than the stored number, so code that assigns the public
 * field directly must also call setTimeIsSet(true), or write leaves the value out.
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
 * Thrift definition of the back end's struct CurrentTimeResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class CurrentTimeResponse implements TBase<CurrentTimeResponse, CurrentTimeResponse._Fields>, java.io.Serializable, Cloneable, Comparable<CurrentTimeResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("CurrentTimeResponse");

  private static final TField TIME_FIELD_DESC = new TField("time", TType.I64, (short)1);

  public long time;

  /**
   * Bit 0 records whether time holds a value; no other bit is read or written here.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    TIME((short)1, "time");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return TIME;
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

  public CurrentTimeResponse() {
  }

  /**
   * Copies the presence bit along with the number, so a copy of an unset response stays unset even
   * if its stored time is nonzero.
   */
  public CurrentTimeResponse(CurrentTimeResponse other) {
    __isset_bitfield = other.__isset_bitfield;
    this.time = other.time;
  }

  public CurrentTimeResponse deepCopy() {
    return new CurrentTimeResponse(this);
  }

  public void clear() {
    setTimeIsSet(false);
    this.time = 0;
  }

  public long getTime() {
    return this.time;
  }

  public CurrentTimeResponse setTime(long time) {
    this.time = time;
    setTimeIsSet(true);
    return this;
  }

  public void unsetTime() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetTime() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setTimeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TIME:
        // A null value only clears the presence bit; the previous number stays in the field but
        // write and compareTo ignore it.
        if (value == null) {
          unsetTime();
        } else {
          setTime((Long) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TIME:
        return getTime();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TIME:
        return isSetTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof CurrentTimeResponse && compareTo((CurrentTimeResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset time contributes null, so the result is 31; a set time of 5 gives 31 +
    // Long.hashCode(5) = 36.
    list.add(isSetTime() ? time : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(CurrentTimeResponse other) {
    int lastComparison;
    // Unset sorts before set, since Boolean.compare(false, true) is -1. When both are unset the
    // stored numbers are never compared, so two unset responses are equal whatever time holds.
    lastComparison = Boolean.compare(isSetTime(), other.isSetTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTime()) {
      lastComparison = TBaseHelper.compareTo(this.time, other.time);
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
        case 1: // TIME
          // A field 1 of any other wire type is skipped and leaves time and its presence bit
          // unchanged.
          if (schemeField.type == TType.I64) {
            this.time = iprot.readI64();
            setTimeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown field ids are skipped whole, so a peer that sends extra fields can still be
          // parsed.
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // An unset time is omitted entirely, while a set time of 0 is still written.
    if (isSetTime()) {
      oprot.writeFieldBegin(TIME_FIELD_DESC);
      oprot.writeI64(this.time);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CurrentTimeResponse(");
    // Prints the stored number whether or not it is set, so an unset time shows its leftover
    // value, which is 0 after construction or clear.
    sb.append("time:").append(this.time);
    sb.append(")");
    return sb.toString();
  }
}
