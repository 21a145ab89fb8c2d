/*
 * Holds one latitude and longitude pair of doubles and moves it to and from a Thrift protocol. A
 * primitive double cannot be null, so presence is tracked separately in __isset_bitfield, with bit
 * 0 for lat and bit 1 for lon. The setters, read and the copy constructor keep those bits in step
 * with the values. The bits, not the values, decide what write emits and how instances hash and
 * order.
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
 * Thrift definition of the back end's struct BasicLatLon, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class BasicLatLon implements TBase<BasicLatLon, BasicLatLon._Fields>, java.io.Serializable, Cloneable, Comparable<BasicLatLon> {
  private static final TStruct STRUCT_DESC = new TStruct("BasicLatLon");

  private static final TField LAT_FIELD_DESC = new TField("lat", TType.DOUBLE, (short)1);
  private static final TField LON_FIELD_DESC = new TField("lon", TType.DOUBLE, (short)2);

  public double lat;
  public double lon;

  /**
   * A point built with both coordinates holds 3 (binary 11). Calling unsetLat then clears bit 0
   * and leaves 2.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    LAT((short)1, "lat"),
    LON((short)2, "lon");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return LAT;
        case 2:
          return LON;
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

  public BasicLatLon() {
  }

  /**
   * Marks both coordinates as set even when a value is 0.0, a state the no-argument constructor
   * cannot express.
   */
  public BasicLatLon(double lat, double lon) {
    this();
    this.lat = lat;
    setLatIsSet(true);
    this.lon = lon;
    setLonIsSet(true);
  }

  /**
   * Copying the bitfield along with the values keeps an unset coordinate unset in the copy.
   */
  public BasicLatLon(BasicLatLon other) {
    __isset_bitfield = other.__isset_bitfield;
    this.lat = other.lat;
    this.lon = other.lon;
  }

  public BasicLatLon deepCopy() {
    return new BasicLatLon(this);
  }

  /**
   * Clears both bits and also zeroes the values, so toString afterwards shows 0.0 for each
   * coordinate.
   */
  public void clear() {
    setLatIsSet(false);
    this.lat = 0;
    setLonIsSet(false);
    this.lon = 0;
  }

  public double getLat() {
    return this.lat;
  }

  public BasicLatLon setLat(double lat) {
    this.lat = lat;
    setLatIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. The stored value stays, and getLat still returns it.
   */
  public void unsetLat() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetLat() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setLatIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public double getLon() {
    return this.lon;
  }

  public BasicLatLon setLon(double lon) {
    this.lon = lon;
    setLonIsSet(true);
    return this;
  }

  public void unsetLon() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetLon() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setLonIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  /**
   * A boxed Double is unboxed into the field. Null clears the bit instead, and a non-Double value
   * throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case LAT:
        if (value == null) {
          unsetLat();
        } else {
          setLat((Double) value);
        }
        break;
      case LON:
        if (value == null) {
          unsetLon();
        } else {
          setLon((Double) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case LAT:
        return getLat();
      case LON:
        return getLon();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case LAT:
        return isSetLat();
      case LON:
        return isSetLon();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof BasicLatLon && compareTo((BasicLatLon) that) == 0;
  }

  /**
   * An unset coordinate enters the list as null, so any value it still holds does not affect the
   * hash.
   */
  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetLat() ? lat : null);
    list.add(isSetLon() ? lon : null);
    return list.hashCode();
  }

  /**
   * Compares lat before lon. For each coordinate, an unset one sorts before a set one, and the
   * values are compared only when both sides have the coordinate set, so stale unset values never
   * affect order or equality.
   */
  @Override
  public int compareTo(BasicLatLon other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetLat(), other.isSetLat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLat()) {
      lastComparison = TBaseHelper.compareTo(this.lat, other.lat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLon(), other.isSetLon());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLon()) {
      lastComparison = TBaseHelper.compareTo(this.lon, other.lon);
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
   * A coordinate with the wrong wire type is skipped and its bit is left as it was. Read alone
   * therefore does not show that both coordinates arrived; check isSetLat and isSetLon afterwards.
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
        case 1: // LAT
          if (schemeField.type == TType.DOUBLE) {
            this.lat = iprot.readDouble();
            setLatIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // LON
          if (schemeField.type == TType.DOUBLE) {
            this.lon = iprot.readDouble();
            setLonIsSet(true);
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

  /**
   * Writes only the coordinates whose bit is set. A fresh point given only setLat(1.5) writes
   * field 1 and then STOP.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetLat()) {
      oprot.writeFieldBegin(LAT_FIELD_DESC);
      oprot.writeDouble(this.lat);
      oprot.writeFieldEnd();
    }
    if (isSetLon()) {
      oprot.writeFieldBegin(LON_FIELD_DESC);
      oprot.writeDouble(this.lon);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Prints the stored values without checking the bits, so an unset coordinate still appears, as
   * 0.0 on a fresh instance.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BasicLatLon(");
    sb.append("lat:").append(this.lat);
    sb.append(", lon:").append(this.lon);
    sb.append(")");
    return sb.toString();
  }
}
