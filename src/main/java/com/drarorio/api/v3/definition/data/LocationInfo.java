/*
 * Holds one optional BasicLatLon and moves it to and from a Thrift protocol. The field counts as
 * present only while its reference is non-null. read fills the field from the stream and write
 * emits it only when present. equals, hashCode and compareTo all check presence first and then the
 * value, so they agree with one another.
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
 * Thrift definition of the back end's struct LocationInfo, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class LocationInfo implements TBase<LocationInfo, LocationInfo._Fields>, java.io.Serializable, Cloneable, Comparable<LocationInfo> {
  private static final TStruct STRUCT_DESC = new TStruct("LocationInfo");

  /**
   * The id 1 and the STRUCT type must match case 1 in read, or a reader skips the field instead of
   * decoding it.
   */
  private static final TField LOCATION_FIELD_DESC = new TField("location", TType.STRUCT, (short)1);

  public BasicLatLon location;

  public enum _Fields implements TFieldIdEnum {
    LOCATION((short)1, "location");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return LOCATION;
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

  public LocationInfo() {
  }

  /**
   * Builds a separate BasicLatLon through its copy constructor instead of sharing other's
   * reference. A null other throws NullPointerException.
   */
  public LocationInfo(LocationInfo other) {
    if (other.isSetLocation()) {
      this.location = new BasicLatLon(other.location);
    }
  }

  public LocationInfo deepCopy() {
    return new LocationInfo(this);
  }

  public void clear() {
    this.location = null;
  }

  public BasicLatLon getLocation() {
    return this.location;
  }

  /**
   * Stores the given reference as is and returns this for chaining. Passing null has the same
   * effect as unsetLocation.
   */
  public LocationInfo setLocation(BasicLatLon location) {
    this.location = location;
    return this;
  }

  public void unsetLocation() {
    this.location = null;
  }

  public boolean isSetLocation() {
    return this.location != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field. A value that is not a BasicLatLon throws ClassCastException.
    switch (field) {
      case LOCATION:
        if (value == null) {
          unsetLocation();
        } else {
          setLocation((BasicLatLon) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException at this switch, unlike isSet, which throws
    // IllegalArgumentException.
    switch (field) {
      case LOCATION:
        return getLocation();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case LOCATION:
        return isSetLocation();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality goes through compareTo, so two instances with no location are equal, and an object
    // of any other type is unequal.
    return that instanceof LocationInfo && compareTo((LocationInfo) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset location adds null, so every unset instance hashes the same, as equals requires.
    list.add(isSetLocation() ? location : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(LocationInfo other) {
    int lastComparison;
    // Boolean.compare puts an instance without a location (false) before one with a location
    // (true).
    lastComparison = Boolean.compare(isSetLocation(), other.isSetLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocation()) {
      lastComparison = TBaseHelper.compareTo(this.location, other.location);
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
    // Fields are matched by id, not position, so wire order does not matter. A repeated id 1
    // overwrites the earlier value.
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // LOCATION
          // A field with id 1 but the wrong type is skipped, and the current location stays as it
          // was.
          if (schemeField.type == TType.STRUCT) {
            // The new struct is read fully before it is assigned, so a TException partway through
            // leaves the old location in place.
            BasicLatLon _v1 = new BasicLatLon();
            _v1.read(iprot);
            this.location = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped, so data that carries extra fields still reads.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // An unset location is left out entirely. writeFieldStop always follows, so the read loop on
    // the other side ends.
    if (isSetLocation()) {
      oprot.writeFieldBegin(LOCATION_FIELD_DESC);
      this.location.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LocationInfo(");
    sb.append("location:").append(this.location);
    sb.append(")");
    return sb.toString();
  }
}
