/*
 * Holds two optional 32-bit integers, offset and limit, and moves them to and from a Thrift
 * protocol. Primitives cannot be null, so presence is tracked in __isset_bitfield, with bit 0 for
 * offset and bit 1 for limit. The setters, read and setXxxIsSet flip those bits. write, equals,
 * hashCode and compareTo consult the bits before the numbers.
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
 * Thrift definition of the back end's struct Pagination, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Pagination implements TBase<Pagination, Pagination._Fields>, java.io.Serializable, Cloneable, Comparable<Pagination> {
  private static final TStruct STRUCT_DESC = new TStruct("Pagination");

  private static final TField OFFSET_FIELD_DESC = new TField("offset", TType.I32, (short)1);
  private static final TField LIMIT_FIELD_DESC = new TField("limit", TType.I32, (short)2);

  /**
   * Assigning these public fields directly leaves their bits unchanged, so write skips the value
   * unless setOffset/setLimit or setXxxIsSet(true) is also called.
   */
  public int offset;
  public int limit;

  /**
   * Bit 0 marks offset and bit 1 marks limit. With both set the field is 3; with only limit set it
   * is 2.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    OFFSET((short)1, "offset"),
    LIMIT((short)2, "limit");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return OFFSET;
        case 2:
          return LIMIT;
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

  public Pagination() {
  }

  /**
   * Copying the bitfield as well as the numbers keeps the copy's set or unset state the same as
   * other's.
   */
  public Pagination(Pagination other) {
    __isset_bitfield = other.__isset_bitfield;
    this.offset = other.offset;
    this.limit = other.limit;
  }

  public Pagination deepCopy() {
    return new Pagination(this);
  }

  /**
   * Clears both bits and zeroes both numbers, so getters return 0 afterward.
   */
  public void clear() {
    setOffsetIsSet(false);
    this.offset = 0;
    setLimitIsSet(false);
    this.limit = 0;
  }

  public int getOffset() {
    return this.offset;
  }

  /**
   * Sets bit 0 together with the number. Even setOffset(0) becomes a written field.
   */
  public Pagination setOffset(int offset) {
    this.offset = offset;
    setOffsetIsSet(true);
    return this;
  }

  /**
   * Only bit 0 is cleared. The stored number stays, and getOffset still returns it, but write,
   * equals and hashCode ignore it.
   */
  public void unsetOffset() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetOffset() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  /**
   * Flips bit 0 without touching the number, so setOffsetIsSet(true) on a fresh instance marks the
   * default 0 as present.
   */
  public void setOffsetIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public int getLimit() {
    return this.limit;
  }

  public Pagination setLimit(int limit) {
    this.limit = limit;
    setLimitIsSet(true);
    return this;
  }

  public void unsetLimit() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetLimit() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setLimitIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case OFFSET:
        if (value == null) {
          unsetOffset();
        } else {
          // The value is cast to Integer and unboxed, so a Long or String throws
          // ClassCastException.
          setOffset((Integer) value);
        }
        break;
      case LIMIT:
        if (value == null) {
          unsetLimit();
        } else {
          setLimit((Integer) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case OFFSET:
        // The result is boxed even when the field is unset, giving 0 or the last stored number.
        return getOffset();
      case LIMIT:
        return getLimit();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case OFFSET:
        return isSetOffset();
      case LIMIT:
        return isSetLimit();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof Pagination && compareTo((Pagination) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset field adds null instead of its number, so an unset offset and a set offset of 0 can
    // differ here just as they do in equals.
    list.add(isSetOffset() ? offset : null);
    list.add(isSetLimit() ? limit : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(Pagination other) {
    int lastComparison;
    // Presence is compared first, then the number, and offset before limit. An offset of 10
    // against an offset of 20 is negative, and limit is never examined.
    lastComparison = Boolean.compare(isSetOffset(), other.isSetOffset());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffset()) {
      lastComparison = TBaseHelper.compareTo(this.offset, other.offset);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLimit(), other.isSetLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimit()) {
      lastComparison = TBaseHelper.compareTo(this.limit, other.limit);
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
        case 1: // OFFSET
          // A field of the wrong type is skipped, and bit 0 keeps its earlier state.
          if (schemeField.type == TType.I32) {
            this.offset = iprot.readI32();
            setOffsetIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // LIMIT
          if (schemeField.type == TType.I32) {
            this.limit = iprot.readI32();
            setLimitIsSet(true);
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
    // Only set fields are written. With just limit set, the struct carries field 2 and then the
    // stop marker.
    if (isSetOffset()) {
      oprot.writeFieldBegin(OFFSET_FIELD_DESC);
      oprot.writeI32(this.offset);
      oprot.writeFieldEnd();
    }
    if (isSetLimit()) {
      oprot.writeFieldBegin(LIMIT_FIELD_DESC);
      oprot.writeI32(this.limit);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Pagination(");
    // Prints the stored numbers whether or not their bits are set. After unsetOffset it still
    // shows the old offset.
    sb.append("offset:").append(this.offset);
    sb.append(", limit:").append(this.limit);
    sb.append(")");
    return sb.toString();
  }
}
