/*
 * Carries a latitude and longitude pair as a Thrift struct and moves it to and from a TProtocol. A
 * primitive double cannot be null, so each value has a presence bit in __isset_bitfield. The
 * setters and read turn these bits on, and the unset methods and clear turn them off. write emits
 * only fields whose bit is on, and equals, hashCode and compareTo treat an unset field as
 * different from one set to 0.0.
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
 * Thrift definition of the back end's struct LatLonEvent, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class LatLonEvent implements TBase<LatLonEvent, LatLonEvent._Fields>, java.io.Serializable, Cloneable, Comparable<LatLonEvent> {
  private static final TStruct STRUCT_DESC = new TStruct("LatLonEvent");

  /**
   * Both fields are DOUBLE, with ids 1 and 2. write puts these descriptors before each value, and
   * read matches incoming fields by the same id and type.
   */
  private static final TField LATITUDE_FIELD_DESC = new TField("latitude", TType.DOUBLE, (short)1);
  private static final TField LONGITUDE_FIELD_DESC = new TField("longitude", TType.DOUBLE, (short)2);

  public double latitude;
  public double longitude;

  /**
   * Bit 0 records latitude and bit 1 records longitude; without them a stored 0.0 could not be
   * told apart from an absent field.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    LATITUDE((short)1, "latitude"),
    LONGITUDE((short)2, "longitude");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for any id other than 1 or 2, and fieldForId passes that null on unchanged.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return LATITUDE;
        case 2:
          return LONGITUDE;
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

  public LatLonEvent() {
  }

  /**
   * Copies the presence bits along with both values, so the copy writes, compares and hashes
   * exactly as the source does.
   */
  public LatLonEvent(LatLonEvent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.latitude = other.latitude;
    this.longitude = other.longitude;
  }

  public LatLonEvent deepCopy() {
    return new LatLonEvent(this);
  }

  public void clear() {
    setLatitudeIsSet(false);
    this.latitude = 0;
    setLongitudeIsSet(false);
    this.longitude = 0;
  }

  public double getLatitude() {
    return this.latitude;
  }

  /**
   * Stores the value, turns on bit 0 and returns this so calls can be chained, e.g. new
   * LatLonEvent().setLatitude(1.5).setLongitude(2.5).
   */
  public LatLonEvent setLatitude(double latitude) {
    this.latitude = latitude;
    setLatitudeIsSet(true);
    return this;
  }

  public void unsetLatitude() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetLatitude() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setLatitudeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public double getLongitude() {
    return this.longitude;
  }

  public LatLonEvent setLongitude(double longitude) {
    this.longitude = longitude;
    setLongitudeIsSet(true);
    return this;
  }

  public void unsetLongitude() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetLongitude() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setLongitudeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is unboxed as a Double, so a different boxed
    // type throws ClassCastException.
    switch (field) {
      case LATITUDE:
        if (value == null) {
          unsetLatitude();
        } else {
          setLatitude((Double) value);
        }
        break;
      case LONGITUDE:
        if (value == null) {
          unsetLongitude();
        } else {
          setLongitude((Double) value);
        }
        break;
    }
  }

  /**
   * Boxes the stored double whether or not its bit is on, so an unset field comes back as 0.0;
   * isSet tells the cases apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case LATITUDE:
        return getLatitude();
      case LONGITUDE:
        return getLongitude();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case LATITUDE:
        return isSetLatitude();
      case LONGITUDE:
        return isSetLongitude();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof LatLonEvent && compareTo((LatLonEvent) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset field contributes null rather than its value, so hashCode stays consistent with
    // equals, which goes through compareTo.
    list.add(isSetLatitude() ? latitude : null);
    list.add(isSetLongitude() ? longitude : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(LatLonEvent other) {
    int lastComparison;
    // Fields are compared in id order, presence first. Boolean.compare ranks unset before set, so
    // an event with latitude unset sorts below one with latitude 1.0, whatever the longitudes
    // hold.
    lastComparison = Boolean.compare(isSetLatitude(), other.isSetLatitude());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatitude()) {
      lastComparison = TBaseHelper.compareTo(this.latitude, other.latitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLongitude(), other.isSetLongitude());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLongitude()) {
      lastComparison = TBaseHelper.compareTo(this.longitude, other.longitude);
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
    // Reads fields until the STOP marker without clearing first, so a field absent from the input
    // keeps its earlier value and presence bit.
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // LATITUDE
          // A field with id 1 but a type other than DOUBLE is skipped and leaves latitude as it
          // was; id 2 works the same way.
          if (schemeField.type == TType.DOUBLE) {
            this.latitude = iprot.readDouble();
            setLatitudeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // LONGITUDE
          if (schemeField.type == TType.DOUBLE) {
            this.longitude = iprot.readDouble();
            setLongitudeIsSet(true);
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
    // Only fields whose bit is on are written, and the field stop that follows is what ends read's
    // loop.
    if (isSetLatitude()) {
      oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
      oprot.writeDouble(this.latitude);
      oprot.writeFieldEnd();
    }
    if (isSetLongitude()) {
      oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
      oprot.writeDouble(this.longitude);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LatLonEvent(");
    // Prints the raw values without checking presence, so an unset latitude shows as 0.0.
    sb.append("latitude:").append(this.latitude);
    sb.append(", longitude:").append(this.longitude);
    sb.append(")");
    return sb.toString();
  }
}
