/*
 * Holds a driver id string and an optional modifiedSince long, and converts them to and from a
 * Thrift protocol stream. The two fields track presence in different ways. driverId counts as
 * present when it is non-null. modifiedSince, a primitive, uses bit 0 of __isset_bitfield, which
 * its setter and read set and which its unset and clear drop. write emits only present fields, and
 * equals, hashCode and compareTo check driverId and then modifiedSince, each by presence first and
 * then by value.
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
 * Thrift definition of the back end's struct ByDriverIdJourneyScores, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ByDriverIdJourneyScores implements TBase<ByDriverIdJourneyScores, ByDriverIdJourneyScores._Fields>, java.io.Serializable, Cloneable, Comparable<ByDriverIdJourneyScores> {
  private static final TStruct STRUCT_DESC = new TStruct("ByDriverIdJourneyScores");

  /**
   * These ids and types must match the cases in read, or a written field would be skipped when
   * read back.
   */
  private static final TField DRIVER_ID_FIELD_DESC = new TField("driverId", TType.STRING, (short)1);
  private static final TField MODIFIED_SINCE_FIELD_DESC = new TField("modifiedSince", TType.I64, (short)2);

  public String driverId;
  public long modifiedSince;

  /**
   * Only bit 0 is used, for modifiedSince, because driverId needs no bit when null marks it as
   * absent.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    DRIVER_ID((short)1, "driverId"),
    MODIFIED_SINCE((short)2, "modifiedSince");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Unknown ids map to null, and read answers them by skipping the field.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return DRIVER_ID;
        case 2:
          return MODIFIED_SINCE;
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

  public ByDriverIdJourneyScores() {
  }

  /**
   * Sets only driverId, so modifiedSince stays unset until setModifiedSince is called and write
   * leaves it out.
   */
  public ByDriverIdJourneyScores(String driverId) {
    this();
    this.driverId = driverId;
  }

  /**
   * A String is immutable and the long is a primitive, so copying the reference and the value
   * gives a full copy. The bitfield copy carries modifiedSince's presence.
   */
  public ByDriverIdJourneyScores(ByDriverIdJourneyScores other) {
    __isset_bitfield = other.__isset_bitfield;
    this.driverId = other.driverId;
    this.modifiedSince = other.modifiedSince;
  }

  public ByDriverIdJourneyScores deepCopy() {
    return new ByDriverIdJourneyScores(this);
  }

  public void clear() {
    this.driverId = null;
    setModifiedSinceIsSet(false);
    this.modifiedSince = 0;
  }

  public String getDriverId() {
    return this.driverId;
  }

  /**
   * Passing null leaves the field unset, exactly as unsetDriverId does.
   */
  public ByDriverIdJourneyScores setDriverId(String driverId) {
    this.driverId = driverId;
    return this;
  }

  public void unsetDriverId() {
    this.driverId = null;
  }

  public boolean isSetDriverId() {
    return this.driverId != null;
  }

  /**
   * Returns 0 when unset, so call isSetModifiedSince to tell that from an explicit 0.
   */
  public long getModifiedSince() {
    return this.modifiedSince;
  }

  public ByDriverIdJourneyScores setModifiedSince(long modifiedSince) {
    this.modifiedSince = modifiedSince;
    setModifiedSinceIsSet(true);
    return this;
  }

  public void unsetModifiedSince() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetModifiedSince() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setModifiedSinceIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  /**
   * A null value unsets the chosen field. Otherwise the value must be a String for DRIVER_ID or a
   * Long for MODIFIED_SINCE, and an Integer such as 5 throws ClassCastException instead of
   * widening. A null field makes the switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case DRIVER_ID:
        if (value == null) {
          unsetDriverId();
        } else {
          setDriverId((String) value);
        }
        break;
      case MODIFIED_SINCE:
        if (value == null) {
          unsetModifiedSince();
        } else {
          setModifiedSince((Long) value);
        }
        break;
    }
  }

  /**
   * modifiedSince comes back boxed even when unset, with the value 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case DRIVER_ID:
        return getDriverId();
      case MODIFIED_SINCE:
        return getModifiedSince();
    }
    throw new IllegalStateException();
  }

  /**
   * Rejects a null field with IllegalArgumentException before reaching the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case DRIVER_ID:
        return isSetDriverId();
      case MODIFIED_SINCE:
        return isSetModifiedSince();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ByDriverIdJourneyScores && compareTo((ByDriverIdJourneyScores) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Absent fields contribute null so that hashCode agrees with equals. With both fields unset,
    // the list [null, null] hashes to 31*(31*1+0)+0 = 961.
    list.add(isSetDriverId() ? driverId : null);
    list.add(isSetModifiedSince() ? modifiedSince : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ByDriverIdJourneyScores other) {
    int lastComparison;
    // Each field is compared by presence first and then by value, and the first difference
    // decides. An absent driverId orders before a present one, and modifiedSince matters only when
    // the driverIds tie.
    lastComparison = Boolean.compare(isSetDriverId(), other.isSetDriverId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDriverId()) {
      // Strings compare character by character, so "a10" orders before "a9".
      lastComparison = TBaseHelper.compareTo(this.driverId, other.driverId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetModifiedSince(), other.isSetModifiedSince());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifiedSince()) {
      lastComparison = TBaseHelper.compareTo(this.modifiedSince, other.modifiedSince);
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
   * Reads until the STOP marker and skips unknown ids and fields of the wrong type. Nothing is
   * cleared first, so on a reused instance a field missing from the stream keeps its earlier
   * value.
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
        case 1: // DRIVER_ID
          if (schemeField.type == TType.STRING) {
            // No presence bit is needed here, because the assigned string itself makes
            // isSetDriverId true.
            this.driverId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // MODIFIED_SINCE
          if (schemeField.type == TType.I64) {
            this.modifiedSince = iprot.readI64();
            // Marks modifiedSince present, since without this step write would drop the value just
            // read.
            setModifiedSinceIsSet(true);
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
    // Absent fields are left out of the stream, so a reader sees them as unset.
    if (isSetDriverId()) {
      oprot.writeFieldBegin(DRIVER_ID_FIELD_DESC);
      oprot.writeString(this.driverId);
      oprot.writeFieldEnd();
    }
    if (isSetModifiedSince()) {
      oprot.writeFieldBegin(MODIFIED_SINCE_FIELD_DESC);
      oprot.writeI64(this.modifiedSince);
      oprot.writeFieldEnd();
    }
    // Ends the field list, and read stops its loop on this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ByDriverIdJourneyScores(");
    sb.append("driverId:").append(this.driverId);
    // Prints modifiedSince even when unset, as 0, so this output cannot show presence.
    sb.append(", modifiedSince:").append(this.modifiedSince);
    sb.append(")");
    return sb.toString();
  }
}
