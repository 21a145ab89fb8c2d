/*
 * Holds one optional boolean and converts it to and from a Thrift protocol stream. A primitive
 * boolean cannot be null, so its presence lives in bit 0 of __isset_bitfield. The setter and read
 * set that bit, while unset and clear drop it. write emits the field only while the bit is set,
 * and equals, hashCode and compareTo look at the value only in that case. As a result, an unset
 * instance and one set explicitly to false are not equal.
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
 * Thrift definition of the back end's struct BluetoothDeviceFeature, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class BluetoothDeviceFeature implements TBase<BluetoothDeviceFeature, BluetoothDeviceFeature._Fields>, java.io.Serializable, Cloneable, Comparable<BluetoothDeviceFeature> {
  private static final TStruct STRUCT_DESC = new TStruct("BluetoothDeviceFeature");

  /**
   * Field id 1 and type BOOL must match the case in read, or a written value would be skipped when
   * read back.
   */
  private static final TField ENABLE_BLUETOOTH_DEVICE_SUPPORT_FIELD_DESC = new TField("enableBluetoothDeviceSupport", TType.BOOL, (short)1);

  public boolean enableBluetoothDeviceSupport;

  /**
   * Bit 0 records whether enableBluetoothDeviceSupport was assigned, since the boolean alone
   * cannot tell unset from false.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    ENABLE_BLUETOOTH_DEVICE_SUPPORT((short)1, "enableBluetoothDeviceSupport");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for any id other than 1, and read treats such a field as unknown and skips it.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return ENABLE_BLUETOOTH_DEVICE_SUPPORT;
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

  public BluetoothDeviceFeature() {
  }

  /**
   * Copying the bitfield keeps the presence flag, and the boolean is a primitive, so deepCopy
   * needs nothing more.
   */
  public BluetoothDeviceFeature(BluetoothDeviceFeature other) {
    __isset_bitfield = other.__isset_bitfield;
    this.enableBluetoothDeviceSupport = other.enableBluetoothDeviceSupport;
  }

  public BluetoothDeviceFeature deepCopy() {
    return new BluetoothDeviceFeature(this);
  }

  /**
   * Drops the presence bit and resets the value, which leaves the same state as a newly built
   * instance.
   */
  public void clear() {
    setEnableBluetoothDeviceSupportIsSet(false);
    this.enableBluetoothDeviceSupport = false;
  }

  /**
   * Returns false when the field is unset, so call isSetEnableBluetoothDeviceSupport to tell the
   * two apart.
   */
  public boolean isEnableBluetoothDeviceSupport() {
    return this.enableBluetoothDeviceSupport;
  }

  public BluetoothDeviceFeature setEnableBluetoothDeviceSupport(boolean enableBluetoothDeviceSupport) {
    this.enableBluetoothDeviceSupport = enableBluetoothDeviceSupport;
    setEnableBluetoothDeviceSupportIsSet(true);
    return this;
  }

  public void unsetEnableBluetoothDeviceSupport() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetEnableBluetoothDeviceSupport() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setEnableBluetoothDeviceSupportIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  /**
   * A null value unsets the field, and any other value must be a Boolean or the cast throws
   * ClassCastException. A null field makes the switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ENABLE_BLUETOOTH_DEVICE_SUPPORT:
        if (value == null) {
          unsetEnableBluetoothDeviceSupport();
        } else {
          setEnableBluetoothDeviceSupport((Boolean) value);
        }
        break;
    }
  }

  /**
   * Returns the boxed value even when the field is unset, so an unset field reads as false.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ENABLE_BLUETOOTH_DEVICE_SUPPORT:
        return isEnableBluetoothDeviceSupport();
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, this rejects a null field with IllegalArgumentException before reaching
   * the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case ENABLE_BLUETOOTH_DEVICE_SUPPORT:
        return isSetEnableBluetoothDeviceSupport();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality is defined through compareTo, so it follows the same presence-first rule.
    return that instanceof BluetoothDeviceFeature && compareTo((BluetoothDeviceFeature) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset field contributes null, which keeps hashCode consistent with equals. An unset
    // instance hashes to 31*1+0 = 31, while one set to true hashes to 31+1231 = 1262.
    list.add(isSetEnableBluetoothDeviceSupport() ? enableBluetoothDeviceSupport : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(BluetoothDeviceFeature other) {
    int lastComparison;
    // Presence is compared first, so an unset instance orders before a set one because
    // Boolean.compare(false, true) is -1.
    lastComparison = Boolean.compare(isSetEnableBluetoothDeviceSupport(), other.isSetEnableBluetoothDeviceSupport());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, so two unset instances compare equal
    // whatever booleans they store.
    if (isSetEnableBluetoothDeviceSupport()) {
      lastComparison = TBaseHelper.compareTo(this.enableBluetoothDeviceSupport, other.enableBluetoothDeviceSupport);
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
   * Reads until the STOP marker, and fields with an unknown id or an unexpected type are skipped
   * rather than rejected. Nothing is cleared first, so on a reused instance a field absent from
   * the stream keeps its earlier value.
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
        case 1: // ENABLE_BLUETOOTH_DEVICE_SUPPORT
          if (schemeField.type == TType.BOOL) {
            this.enableBluetoothDeviceSupport = iprot.readBool();
            // Marks the field present so that write, equals and hashCode take the value just read
            // into account.
            setEnableBluetoothDeviceSupportIsSet(true);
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
    // An unset field is left out of the stream entirely, so a reader sees it as unset rather than
    // as false.
    if (isSetEnableBluetoothDeviceSupport()) {
      oprot.writeFieldBegin(ENABLE_BLUETOOTH_DEVICE_SUPPORT_FIELD_DESC);
      oprot.writeBool(this.enableBluetoothDeviceSupport);
      oprot.writeFieldEnd();
    }
    // This marker is what ends the loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BluetoothDeviceFeature(");
    // Prints the raw value without checking presence, so unset and false look the same here.
    sb.append("enableBluetoothDeviceSupport:").append(this.enableBluetoothDeviceSupport);
    sb.append(")");
    return sb.toString();
  }
}
