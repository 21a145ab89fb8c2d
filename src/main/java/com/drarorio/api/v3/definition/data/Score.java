/*
 * Holds one optional double and moves it to and from a Thrift protocol. A primitive cannot be
 * null, so bit 0 of __isset_bitfield records presence. setValue, read and setValueIsSet change the
 * bit. write, equals, hashCode and compareTo check it before using the number.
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
 * Thrift definition of the back end's struct Score, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Score implements TBase<Score, Score._Fields>, java.io.Serializable, Cloneable, Comparable<Score> {
  private static final TStruct STRUCT_DESC = new TStruct("Score");

  private static final TField VALUE_FIELD_DESC = new TField("value", TType.DOUBLE, (short)1);

  /**
   * Assigning this public field directly leaves bit 0 unchanged, so write skips the value unless
   * setValue or setValueIsSet(true) is also used.
   */
  public double value;

  /**
   * Only bit 0 is used: 1 when value is present, 0 otherwise.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    VALUE((short)1, "value");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return VALUE;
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

  public Score() {
  }

  /**
   * The bit is copied with the number, so a copy keeps other's set or unset state.
   */
  public Score(Score other) {
    __isset_bitfield = other.__isset_bitfield;
    this.value = other.value;
  }

  public Score deepCopy() {
    return new Score(this);
  }

  /**
   * Clears the bit and zeroes the number.
   */
  public void clear() {
    setValueIsSet(false);
    this.value = 0;
  }

  public double getValue() {
    return this.value;
  }

  /**
   * setValue(0.0) sets the bit, so a present 0.0 differs from an unset field in write and equals.
   */
  public Score setValue(double value) {
    this.value = value;
    setValueIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared. getValue still returns the old number, but write, equals and hashCode
   * ignore it.
   */
  public void unsetValue() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetValue() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setValueIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VALUE:
        if (value == null) {
          unsetValue();
        } else {
          // Casts to Double before unboxing, so an Integer value such as 5 throws
          // ClassCastException rather than widening to 5.0.
          setValue((Double) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VALUE:
        // The result is boxed even when the field is unset, giving 0.0 or the last stored number.
        return getValue();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case VALUE:
        return isSetValue();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof Score && compareTo((Score) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset value adds null instead of the number, matching equals, which treats unset and 0.0
    // as different.
    list.add(isSetValue() ? value : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(Score other) {
    int lastComparison;
    // Unset sorts before set, and two unset instances compare equal whatever numbers they hold.
    lastComparison = Boolean.compare(isSetValue(), other.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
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
        case 1: // VALUE
          // Only a DOUBLE field is accepted for id 1; any other type is skipped and the bit keeps
          // its earlier state.
          if (schemeField.type == TType.DOUBLE) {
            this.value = iprot.readDouble();
            setValueIsSet(true);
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
    // An unset value is left out, so the struct holds only the stop marker.
    if (isSetValue()) {
      oprot.writeFieldBegin(VALUE_FIELD_DESC);
      oprot.writeDouble(this.value);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Score(");
    sb.append("value:").append(this.value);
    sb.append(")");
    return sb.toString();
  }
}
