/*
 * Holds one optional 64-bit check frequency and serializes it through a Thrift protocol. Because a
 * long has no null, set-ness lives in bit 0 of __isset_bitfield, read and changed through
 * libthrift's EncodingUtils helpers. The setter, read and setFieldValue raise that bit along with
 * storing a value, while clear and unset drop it. Copying, hashing, ordering and write all consult
 * the bit rather than the number.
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
 * Thrift definition of the back end's struct HeartbeatFeature, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class HeartbeatFeature implements TBase<HeartbeatFeature, HeartbeatFeature._Fields>, java.io.Serializable, Cloneable, Comparable<HeartbeatFeature> {
  private static final TStruct STRUCT_DESC = new TStruct("HeartbeatFeature");

  private static final TField CHECK_FREQUENCY_FIELD_DESC = new TField("checkFrequency", TType.I64, (short)1);

  public long checkFrequency;

  /**
   * Bit 0 records whether checkFrequency holds a value, since a stored 0 alone cannot tell set
   * from unset.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    CHECK_FREQUENCY((short)1, "checkFrequency");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return CHECK_FREQUENCY;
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

  public HeartbeatFeature() {
  }

  /**
   * Copies the whole bitfield, so the copy keeps the same set or unset state along with the value.
   */
  public HeartbeatFeature(HeartbeatFeature other) {
    __isset_bitfield = other.__isset_bitfield;
    this.checkFrequency = other.checkFrequency;
  }

  public HeartbeatFeature deepCopy() {
    return new HeartbeatFeature(this);
  }

  /**
   * Clears the bit and zeroes the value, so afterwards getCheckFrequency returns 0 and
   * isSetCheckFrequency is false.
   */
  public void clear() {
    setCheckFrequencyIsSet(false);
    this.checkFrequency = 0;
  }

  public long getCheckFrequency() {
    return this.checkFrequency;
  }

  public HeartbeatFeature setCheckFrequency(long checkFrequency) {
    this.checkFrequency = checkFrequency;
    setCheckFrequencyIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared; the stored number remains and getCheckFrequency still returns it.
   */
  public void unsetCheckFrequency() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetCheckFrequency() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  /**
   * setBit with false clears bit 0 and with true sets it, leaving any other bits as they were.
   */
  public void setCheckFrequencyIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case CHECK_FREQUENCY:
        if (value == null) {
          unsetCheckFrequency();
        } else {
          // Null unsets; a value that is not a Long fails the cast, so an Integer such as 5 is
          // rejected rather than widened.
          setCheckFrequency((Long) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case CHECK_FREQUENCY:
        // Returns the number boxed even when unset.
        return getCheckFrequency();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case CHECK_FREQUENCY:
        return isSetCheckFrequency();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof HeartbeatFeature && compareTo((HeartbeatFeature) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset frequency gives [null] and hash 31; a set frequency of 0 also gives 31 * 1 + 0 =
    // 31, and equals, which checks the bit, still tells them apart.
    list.add(isSetCheckFrequency() ? checkFrequency : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(HeartbeatFeature other) {
    int lastComparison;
    // Unset orders before set, since Boolean.compare(false, true) is -1.
    lastComparison = Boolean.compare(isSetCheckFrequency(), other.isSetCheckFrequency());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckFrequency()) {
      lastComparison = TBaseHelper.compareTo(this.checkFrequency, other.checkFrequency);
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
        case 1: // CHECK_FREQUENCY
          if (schemeField.type == TType.I64) {
            // Both the value and the bit are set, matching what setCheckFrequency does.
            this.checkFrequency = iprot.readI64();
            setCheckFrequencyIsSet(true);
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
    // An unset frequency is not written, so a reader leaves its own bit cleared.
    if (isSetCheckFrequency()) {
      oprot.writeFieldBegin(CHECK_FREQUENCY_FIELD_DESC);
      oprot.writeI64(this.checkFrequency);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("HeartbeatFeature(");
    sb.append("checkFrequency:").append(this.checkFrequency);
    sb.append(")");
    return sb.toString();
  }
}
