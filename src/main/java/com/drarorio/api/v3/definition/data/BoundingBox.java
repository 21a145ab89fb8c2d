/*
 * Describes a rectangular area by its north-east and south-west corners, each a nested BasicLatLon
 * that is read and written as a sub-struct. A corner counts as set when its reference is non-null,
 * so null means absent in the setters, write, hashing and ordering. The copy constructor copies
 * corners deeply, while the setters store the object they are given. The two therefore differ in
 * whether later changes to a corner show through.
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
 * Thrift definition of the back end's struct BoundingBox, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class BoundingBox implements TBase<BoundingBox, BoundingBox._Fields>, java.io.Serializable, Cloneable, Comparable<BoundingBox> {
  private static final TStruct STRUCT_DESC = new TStruct("BoundingBox");

  private static final TField NORTH_EAST_FIELD_DESC = new TField("northEast", TType.STRUCT, (short)1);
  private static final TField SOUTH_WEST_FIELD_DESC = new TField("southWest", TType.STRUCT, (short)2);

  /**
   * Each corner is the object passed to the setter, so changing that BasicLatLon afterwards also
   * changes this box.
   */
  public BasicLatLon northEast;
  public BasicLatLon southWest;

  public enum _Fields implements TFieldIdEnum {
    NORTH_EAST((short)1, "northEast"),
    SOUTH_WEST((short)2, "southWest");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return NORTH_EAST;
        case 2:
          return SOUTH_WEST;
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

  public BoundingBox() {
  }

  /**
   * Rebuilds each present corner through BasicLatLon's copy constructor, so the copy shares no
   * corner object with the original. Absent corners stay null.
   */
  public BoundingBox(BoundingBox other) {
    if (other.isSetNorthEast()) {
      this.northEast = new BasicLatLon(other.northEast);
    }
    if (other.isSetSouthWest()) {
      this.southWest = new BasicLatLon(other.southWest);
    }
  }

  public BoundingBox deepCopy() {
    return new BoundingBox(this);
  }

  public void clear() {
    this.northEast = null;
    this.southWest = null;
  }

  public BasicLatLon getNorthEast() {
    return this.northEast;
  }

  public BoundingBox setNorthEast(BasicLatLon northEast) {
    this.northEast = northEast;
    return this;
  }

  public void unsetNorthEast() {
    this.northEast = null;
  }

  public boolean isSetNorthEast() {
    return this.northEast != null;
  }

  public BasicLatLon getSouthWest() {
    return this.southWest;
  }

  public BoundingBox setSouthWest(BasicLatLon southWest) {
    this.southWest = southWest;
    return this;
  }

  public void unsetSouthWest() {
    this.southWest = null;
  }

  public boolean isSetSouthWest() {
    return this.southWest != null;
  }

  /**
   * Null unsets the corner. Any other value must be a BasicLatLon, or the cast throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case NORTH_EAST:
        if (value == null) {
          unsetNorthEast();
        } else {
          setNorthEast((BasicLatLon) value);
        }
        break;
      case SOUTH_WEST:
        if (value == null) {
          unsetSouthWest();
        } else {
          setSouthWest((BasicLatLon) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case NORTH_EAST:
        return getNorthEast();
      case SOUTH_WEST:
        return getSouthWest();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case NORTH_EAST:
        return isSetNorthEast();
      case SOUTH_WEST:
        return isSetSouthWest();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof BoundingBox && compareTo((BoundingBox) that) == 0;
  }

  /**
   * Uses each corner's own hashCode, with an absent corner contributing null. This matches
   * compareTo, which treats two absent corners as equal.
   */
  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetNorthEast() ? northEast : null);
    list.add(isSetSouthWest() ? southWest : null);
    return list.hashCode();
  }

  /**
   * Compares north-east before south-west. For each corner, an absent one sorts before a present
   * one, and two present corners are ordered by BasicLatLon.compareTo, which compares lat and then
   * lon.
   */
  @Override
  public int compareTo(BoundingBox other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetNorthEast(), other.isSetNorthEast());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNorthEast()) {
      lastComparison = TBaseHelper.compareTo(this.northEast, other.northEast);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetSouthWest(), other.isSetSouthWest());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSouthWest()) {
      lastComparison = TBaseHelper.compareTo(this.southWest, other.southWest);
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
   * Each STRUCT field builds a fresh BasicLatLon, which reads up to its own STOP before this loop
   * continues. A repeated id replaces the earlier corner, and a corner missing from the input
   * keeps whatever this box held before.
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
        case 1: // NORTH_EAST
          if (schemeField.type == TType.STRUCT) {
            BasicLatLon _v1 = new BasicLatLon();
            _v1.read(iprot);
            this.northEast = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // SOUTH_WEST
          if (schemeField.type == TType.STRUCT) {
            BasicLatLon _v1 = new BasicLatLon();
            _v1.read(iprot);
            this.southWest = _v1;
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
   * A present corner is written as a nested struct between its field header and field end. An
   * absent corner is left out entirely.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetNorthEast()) {
      oprot.writeFieldBegin(NORTH_EAST_FIELD_DESC);
      this.northEast.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetSouthWest()) {
      oprot.writeFieldBegin(SOUTH_WEST_FIELD_DESC);
      this.southWest.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Absent corners print as null, and present corners print through BasicLatLon.toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BoundingBox(");
    sb.append("northEast:").append(this.northEast);
    sb.append(", southWest:").append(this.southWest);
    sb.append(")");
    return sb.toString();
  }
}
