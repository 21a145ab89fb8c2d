/*
 * Holds one optional 64-bit value, raisedSince, and moves it to and from a Thrift protocol stream
 * as struct field 1. A long cannot be null, so bit 0 of __isset_bitfield records whether the value
 * was given. The setter, read and the one-argument constructor raise that bit, while clear and
 * unsetRaisedSince lower it. write, compareTo, equals and hashCode all check the bit, so an unset
 * field is left off the wire and compares as absent whatever number the long still holds.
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
 * Thrift definition of the back end's struct ByRaisedSince, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ByRaisedSince implements TBase<ByRaisedSince, ByRaisedSince._Fields>, java.io.Serializable, Cloneable, Comparable<ByRaisedSince> {
  private static final TStruct STRUCT_DESC = new TStruct("ByRaisedSince");

  /**
   * Wire descriptor for field 1; write tags the value with it as I64, and read checks for the same
   * id and type.
   */
  private static final TField RAISED_SINCE_FIELD_DESC = new TField("raisedSince", TType.I64, (short)1);

  public long raisedSince;

  /**
   * Bit 0 is the set flag of raisedSince; no other bit is used.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    RAISED_SINCE((short)1, "raisedSince");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Maps a wire field id to its enum constant; any id but 1 gives null, which fieldForId passes
     * on unchanged.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return RAISED_SINCE;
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

  public ByRaisedSince() {
  }

  public ByRaisedSince(long raisedSince) {
    this();
    this.raisedSince = raisedSince;
    setRaisedSinceIsSet(true);
  }

  /**
   * Copies the set flag along with the value, so a copy of an instance whose field is unset stays
   * unset.
   */
  public ByRaisedSince(ByRaisedSince other) {
    __isset_bitfield = other.__isset_bitfield;
    this.raisedSince = other.raisedSince;
  }

  public ByRaisedSince deepCopy() {
    return new ByRaisedSince(this);
  }

  public void clear() {
    setRaisedSinceIsSet(false);
    this.raisedSince = 0;
  }

  public long getRaisedSince() {
    return this.raisedSince;
  }

  public ByRaisedSince setRaisedSince(long raisedSince) {
    this.raisedSince = raisedSince;
    setRaisedSinceIsSet(true);
    return this;
  }

  /**
   * Lowers the flag only; raisedSince keeps its number, which getRaisedSince and toString still
   * show.
   */
  public void unsetRaisedSince() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetRaisedSince() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setRaisedSinceIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case RAISED_SINCE:
        if (value == null) {
          unsetRaisedSince();
        } else {
          // A value that is not a Long fails this cast with ClassCastException; a null value goes
          // to unsetRaisedSince instead.
          setRaisedSince((Long) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case RAISED_SINCE:
        return getRaisedSince();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case RAISED_SINCE:
        return isSetRaisedSince();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ByRaisedSince && compareTo((ByRaisedSince) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Adds null when unset, so two instances that differ only in a leftover number hash alike,
    // which matches compareTo ignoring the number when unset.
    list.add(isSetRaisedSince() ? raisedSince : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ByRaisedSince other) {
    int lastComparison;
    // Unset orders before set: unset against raisedSince 5 gives Boolean.compare(false, true),
    // which is -1.
    lastComparison = Boolean.compare(isSetRaisedSince(), other.isSetRaisedSince());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRaisedSince()) {
      lastComparison = TBaseHelper.compareTo(this.raisedSince, other.raisedSince);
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
      // The STOP marker that write emits last is what ends this loop.
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // RAISED_SINCE
          // A field 1 of any other type is skipped rather than read, leaving raisedSince and its
          // flag as they were; read never clears first, so values absent from the stream also
          // survive from earlier use.
          if (schemeField.type == TType.I64) {
            this.raisedSince = iprot.readI64();
            setRaisedSinceIsSet(true);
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
    // Only a set value is written, so a reader gets the field back as unset when it was never
    // given.
    if (isSetRaisedSince()) {
      oprot.writeFieldBegin(RAISED_SINCE_FIELD_DESC);
      oprot.writeI64(this.raisedSince);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ByRaisedSince(");
    // Prints the number even when unset, so an unset field shows as 0 or a leftover value.
    sb.append("raisedSince:").append(this.raisedSince);
    sb.append(")");
    return sb.toString();
  }
}
