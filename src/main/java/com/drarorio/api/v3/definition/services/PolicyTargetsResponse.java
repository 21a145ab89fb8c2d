/*
 * Carries a driver id, a policy id and two lists of string ids over Thrift, where a field counts
 * as set only when it is non-null. write emits only the set fields, each under the numbered header
 * from the static descriptors, while read fills a field only when both its id and wire type match
 * and skips the rest; the private readStrings and writeStrings helpers handle both lists.
 * compareTo, equals and hashCode share this same set-or-null view.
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
 * Thrift definition of the back end's struct PolicyTargetsResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class PolicyTargetsResponse implements TBase<PolicyTargetsResponse, PolicyTargetsResponse._Fields>, java.io.Serializable, Cloneable, Comparable<PolicyTargetsResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("PolicyTargetsResponse");
  /**
   * Descriptor ids 1 to 4 must match the case labels in read and the constants in _Fields;
   * changing one without the others makes read skip that field.
   */
  private static final TField DRIVER_ID_FIELD_DESC = new TField("driverId", TType.STRING, (short)1);
  private static final TField POLICY_ID_FIELD_DESC = new TField("policyId", TType.STRING, (short)2);
  private static final TField DRIVER_IDS_FIELD_DESC = new TField("driverIds", TType.LIST, (short)3);
  private static final TField VEHICLE_IDS_FIELD_DESC = new TField("vehicleIds", TType.LIST, (short)4);

  /**
   * Public fields: null is the only unset marker, so assigning null directly is the same as
   * unsetting.
   */
  public String driverId;
  public String policyId;
  public java.util.List<String> driverIds;
  public java.util.List<String> vehicleIds;

  public enum _Fields implements TFieldIdEnum {
    DRIVER_ID((short)1, "driverId"),
    POLICY_ID((short)2, "policyId"),
    DRIVER_IDS((short)3, "driverIds"),
    VEHICLE_IDS((short)4, "vehicleIds");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Maps wire ids 1 to 4 to constants; any other id yields null, which fieldForId passes on
     * unchanged.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return DRIVER_ID;
        case 2:
          return POLICY_ID;
        case 3:
          return DRIVER_IDS;
        case 4:
          return VEHICLE_IDS;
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

  public PolicyTargetsResponse() {
  }

  /**
   * Strings are shared, being immutable, but each non-null list is copied into a new ArrayList, so
   * adding to the copy's lists leaves the source's lists untouched.
   */
  public PolicyTargetsResponse(PolicyTargetsResponse other) {
    this.driverId = other.driverId;
    this.policyId = other.policyId;
    if (other.isSetDriverIds()) {
      this.driverIds = new java.util.ArrayList<String>(other.driverIds);
    }
    if (other.isSetVehicleIds()) {
      this.vehicleIds = new java.util.ArrayList<String>(other.vehicleIds);
    }
  }

  public PolicyTargetsResponse deepCopy() {
    return new PolicyTargetsResponse(this);
  }

  public void clear() {
    this.driverId = null;
    this.policyId = null;
    this.driverIds = null;
    this.vehicleIds = null;
  }

  public String getDriverId() {
    return this.driverId;
  }

  public PolicyTargetsResponse setDriverId(String driverId) {
    this.driverId = driverId;
    return this;
  }

  public boolean isSetDriverId() {
    return this.driverId != null;
  }

  public String getPolicyId() {
    return this.policyId;
  }

  public PolicyTargetsResponse setPolicyId(String policyId) {
    this.policyId = policyId;
    return this;
  }

  public boolean isSetPolicyId() {
    return this.policyId != null;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it show up in this
   * object's later writes and comparisons.
   */
  public java.util.List<String> getDriverIds() {
    return this.driverIds;
  }

  public PolicyTargetsResponse setDriverIds(java.util.List<String> driverIds) {
    this.driverIds = driverIds;
    return this;
  }

  public boolean isSetDriverIds() {
    return this.driverIds != null;
  }

  public java.util.List<String> getVehicleIds() {
    return this.vehicleIds;
  }

  public PolicyTargetsResponse setVehicleIds(java.util.List<String> vehicleIds) {
    this.vehicleIds = vehicleIds;
    return this;
  }

  public boolean isSetVehicleIds() {
    return this.vehicleIds != null;
  }

  /**
   * A null value stores null and so unsets the field; the String casts throw ClassCastException on
   * a wrong type, while the list casts check only that the value is a List, not its element type.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case DRIVER_ID:
        setDriverId((String) value);
        break;
      case POLICY_ID:
        setPolicyId((String) value);
        break;
      case DRIVER_IDS:
        setDriverIds((java.util.List<String>) value);
        break;
      case VEHICLE_IDS:
        setVehicleIds((java.util.List<String>) value);
        break;
    }
  }

  /**
   * A null field makes the switch throw NullPointerException; every constant has a case, so the
   * trailing IllegalStateException is not reached for non-null input.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case DRIVER_ID:
        return getDriverId();
      case POLICY_ID:
        return getPolicyId();
      case DRIVER_IDS:
        return getDriverIds();
      case VEHICLE_IDS:
        return getVehicleIds();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case DRIVER_ID:
        return isSetDriverId();
      case POLICY_ID:
        return isSetPolicyId();
      case DRIVER_IDS:
        return isSetDriverIds();
      case VEHICLE_IDS:
        return isSetVehicleIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof PolicyTargetsResponse && compareTo((PolicyTargetsResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Unset fields go in as null so each value keeps a fixed position; instances that compareTo
    // treats as equal hold equal values in each slot and so hash alike.
    list.add(isSetDriverId() ? driverId : null);
    list.add(isSetPolicyId() ? policyId : null);
    list.add(isSetDriverIds() ? driverIds : null);
    list.add(isSetVehicleIds() ? vehicleIds : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(PolicyTargetsResponse other) {
    int lastComparison;
    // Set-ness is compared before values, and Boolean.compare ranks false below true, so an
    // instance without driverId sorts before one with it, whatever the other fields hold.
    lastComparison = Boolean.compare(isSetDriverId(), other.isSetDriverId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDriverId()) {
      lastComparison = TBaseHelper.compareTo(this.driverId, other.driverId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetPolicyId(), other.isSetPolicyId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPolicyId()) {
      lastComparison = TBaseHelper.compareTo(this.policyId, other.policyId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDriverIds(), other.isSetDriverIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDriverIds()) {
      // Lists compare by size first, then element by element, so ["b"] sorts before ["a", "a"]
      // because it is shorter.
      lastComparison = TBaseHelper.compareTo(this.driverIds, other.driverIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetVehicleIds(), other.isSetVehicleIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVehicleIds()) {
      lastComparison = TBaseHelper.compareTo(this.vehicleIds, other.vehicleIds);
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
   * Reads into the current object without clearing it first, so a field missing from the input
   * keeps whatever value it had before the call.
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
          // A matching id with the wrong wire type is skipped rather than read, leaving the field
          // as it was instead of failing.
          if (schemeField.type == TType.STRING) {
          this.driverId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // POLICY_ID
          if (schemeField.type == TType.STRING) {
          this.policyId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // DRIVER_IDS
          if (schemeField.type == TType.LIST) {
          this.driverIds = readStrings(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // VEHICLE_IDS
          if (schemeField.type == TType.LIST) {
          this.vehicleIds = readStrings(iprot);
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
    // Null fields are left out of the output entirely, so a reader sees them as absent rather than
    // as empty values.
    if (isSetDriverId()) {
      oprot.writeFieldBegin(DRIVER_ID_FIELD_DESC);
      oprot.writeString(this.driverId);
      oprot.writeFieldEnd();
    }
    if (isSetPolicyId()) {
      oprot.writeFieldBegin(POLICY_ID_FIELD_DESC);
      oprot.writeString(this.policyId);
      oprot.writeFieldEnd();
    }
    if (isSetDriverIds()) {
      oprot.writeFieldBegin(DRIVER_IDS_FIELD_DESC);
      writeStrings(oprot, this.driverIds);
      oprot.writeFieldEnd();
    }
    if (isSetVehicleIds()) {
      oprot.writeFieldBegin(VEHICLE_IDS_FIELD_DESC);
      writeStrings(oprot, this.vehicleIds);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the field loop in read; without it the reader would run on past
    // this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PolicyTargetsResponse(");
    // Unset fields print as null, and lists print through List.toString, e.g. driverIds:[d1, d2].
    sb.append("driverId:").append(this.driverId);
    sb.append(", policyId:").append(this.policyId);
    sb.append(", driverIds:").append(this.driverIds);
    sb.append(", vehicleIds:").append(this.vehicleIds);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Reads the list header, then list.size strings one after another, and closes the list; read
   * calls it only after confirming that the field's wire type is LIST.
   */
  private static java.util.List<String> readStrings(TProtocol iprot) throws TException {
    org.apache.thrift.protocol.TList list = iprot.readListBegin();
    java.util.List<String> values = new java.util.ArrayList<String>(list.size);
    for (int i = 0; i < list.size; ++i) {
      values.add(iprot.readString());
    }
    iprot.readListEnd();
    return values;
  }

  /**
   * Writes a header declaring STRING elements and values.size(), then each element in list order;
   * readStrings relies on that count to know how many strings follow.
   */
  private static void writeStrings(TProtocol oprot, java.util.List<String> values) throws TException {
    oprot.writeListBegin(new org.apache.thrift.protocol.TList(TType.STRING, values.size()));
    for (String value : values) {
      oprot.writeString(value);
    }
    oprot.writeListEnd();
  }
}
