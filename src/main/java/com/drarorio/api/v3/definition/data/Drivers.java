/*
 * Carries an optional list of Driver structs across a Thrift protocol, where null means the list
 * is absent and an empty list still counts as present. Reading builds each element through
 * Driver.read, and writing emits a list header followed by one Driver.write per element. The copy
 * constructor clones every element with Driver.deepCopy, so the copy shares no Driver objects with
 * the source. getDrivers and setDrivers pass the list reference through unchanged, so changes made
 * on either side show up in this object.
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
 * Thrift definition of the back end's struct Drivers, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Drivers implements TBase<Drivers, Drivers._Fields>, java.io.Serializable, Cloneable, Comparable<Drivers> {
  private static final TStruct STRUCT_DESC = new TStruct("Drivers");

  private static final TField DRIVERS_FIELD_DESC = new TField("drivers", TType.LIST, (short)1);

  public java.util.List<Driver> drivers;

  public enum _Fields implements TFieldIdEnum {
    DRIVERS((short)1, "drivers");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return DRIVERS;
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

  public Drivers() {
  }

  /**
   * Every element must be non-null, because each one is copied by calling its deepCopy.
   */
  public Drivers(Drivers other) {
    if (other.isSetDrivers()) {
      this.drivers = new java.util.ArrayList<Driver>(other.drivers.size());
      for (Driver other_element : other.drivers) {
        this.drivers.add(other_element.deepCopy());
      }
    }
  }

  public Drivers deepCopy() {
    return new Drivers(this);
  }

  public void clear() {
    this.drivers = null;
  }

  /**
   * Reports 0 both for an unset list and for an empty one; isSetDrivers tells them apart.
   */
  public int getDriversSize() {
    return (this.drivers == null) ? 0 : this.drivers.size();
  }

  /**
   * Creates the list on first use, so adding to an unset field makes it set with one element.
   */
  public void addToDrivers(Driver elem) {
    if (this.drivers == null) {
      this.drivers = new java.util.ArrayList<Driver>();
    }
    this.drivers.add(elem);
  }

  public java.util.List<Driver> getDrivers() {
    return this.drivers;
  }

  public Drivers setDrivers(java.util.List<Driver> drivers) {
    this.drivers = drivers;
    return this;
  }

  public void unsetDrivers() {
    this.drivers = null;
  }

  public boolean isSetDrivers() {
    return this.drivers != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case DRIVERS:
        if (value == null) {
          unsetDrivers();
        } else {
          setDrivers((java.util.List<Driver>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case DRIVERS:
        return getDrivers();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case DRIVERS:
        return isSetDrivers();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof Drivers && compareTo((Drivers) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Combines List.hashCode over the Driver elements, so two lists holding equal drivers in the
    // same order hash alike; an unset list gives 31.
    list.add(isSetDrivers() ? drivers : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(Drivers other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetDrivers(), other.isSetDrivers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDrivers()) {
      // Present lists are ordered through TBaseHelper, which relies on each Driver's compareTo;
      // the presence check above makes an empty list sort after an unset one.
      lastComparison = TBaseHelper.compareTo(this.drivers, other.drivers);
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
        case 1: // DRIVERS
          if (schemeField.type == TType.LIST) {
            // The list header supplies the element count that presizes the list and bounds the
            // loop; a count of 0 yields an empty but set list.
            org.apache.thrift.protocol.TList _v2 = iprot.readListBegin();
            java.util.List<Driver> _v1 = new java.util.ArrayList<Driver>(_v2.size);
            for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
              // Each element is a fresh Driver filled by its own read, which consumes that
              // struct's fields up to and including its STOP marker.
              Driver _v4 = new Driver();
              _v4.read(iprot);
              _v1.add(_v4);
            }
            iprot.readListEnd();
            // The field is assigned only after readListEnd, once every element has been read.
            this.drivers = _v1;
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
    if (isSetDrivers()) {
      oprot.writeFieldBegin(DRIVERS_FIELD_DESC);
      // The header declares STRUCT elements and the current size, and that size must match the
      // number of write calls in the loop below for the peer to parse the list.
      oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.drivers.size()));
      for (Driver _v1 : this.drivers) {
        _v1.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Drivers(");
    sb.append("drivers:").append(this.drivers);
    sb.append(")");
    return sb.toString();
  }
}
