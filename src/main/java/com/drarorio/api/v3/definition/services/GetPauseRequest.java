/*
 * Carries a device id and a last sync time as a request record and serializes it through a Thrift
 * protocol. The string counts as set when non-null, while the primitive long needs the separate
 * lastSyncTimeIsSet flag, since 0 is a valid value and cannot mark absence. The setter, read, copy
 * constructor and clear keep that flag in step with the value, and hashing, ordering and write
 * consult the flag rather than the number. equals is built on compareTo, so equal instances
 * compare as 0.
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
 * Thrift definition of the back end's struct GetPauseRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class GetPauseRequest implements TBase<GetPauseRequest, GetPauseRequest._Fields>, java.io.Serializable, Cloneable, Comparable<GetPauseRequest> {
  private static final TStruct STRUCT_DESC = new TStruct("GetPauseRequest");
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", TType.STRING, (short)1);
  private static final TField LAST_SYNC_TIME_FIELD_DESC = new TField("lastSyncTime", TType.I64, (short)2);

  public String deviceId;
  public long lastSyncTime;
  /**
   * True only after setLastSyncTime, called directly or from read, has stored a value; it is what
   * isSetLastSyncTime reports and what decides whether the time is written.
   */
  private boolean lastSyncTimeIsSet;

  public enum _Fields implements TFieldIdEnum {
    DEVICE_ID((short)1, "deviceId"),
    LAST_SYNC_TIME((short)2, "lastSyncTime");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return DEVICE_ID;
        case 2:
          return LAST_SYNC_TIME;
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

  public GetPauseRequest() {
  }

  /**
   * Copies the flag along with the value, so an unset 0 stays unset in the copy; the id string is
   * shared, which is enough since Java strings cannot change.
   */
  public GetPauseRequest(GetPauseRequest other) {
    this.deviceId = other.deviceId;
    this.lastSyncTime = other.lastSyncTime;
    this.lastSyncTimeIsSet = other.lastSyncTimeIsSet;
  }

  public GetPauseRequest deepCopy() {
    return new GetPauseRequest(this);
  }

  /**
   * Resets both the value and its flag, so after clear the time is unset rather than set to 0.
   */
  public void clear() {
    this.deviceId = null;
    this.lastSyncTime = 0;
    this.lastSyncTimeIsSet = false;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public GetPauseRequest setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public boolean isSetDeviceId() {
    return this.deviceId != null;
  }

  public long getLastSyncTime() {
    return this.lastSyncTime;
  }

  /**
   * Storing any value, 0 included, marks the field as set.
   */
  public GetPauseRequest setLastSyncTime(long lastSyncTime) {
    this.lastSyncTime = lastSyncTime;
    this.lastSyncTimeIsSet = true;
    return this;
  }

  public boolean isSetLastSyncTime() {
    return this.lastSyncTimeIsSet;
  }

  /**
   * For deviceId a null value simply unsets it; for lastSyncTime null clears only the flag and
   * keeps the stored number, which getLastSyncTime still returns. A value that is not a Long fails
   * the cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case DEVICE_ID:
        setDeviceId((String) value);
        break;
      case LAST_SYNC_TIME:
        if (value == null) {
          this.lastSyncTimeIsSet = false;
        } else {
          setLastSyncTime((Long) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case DEVICE_ID:
        return getDeviceId();
      case LAST_SYNC_TIME:
        // Returns the stored long boxed even when unset, so a 0 here does not tell an unset time
        // from a zero one; isSet does.
        return getLastSyncTime();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case DEVICE_ID:
        return isSetDeviceId();
      case LAST_SYNC_TIME:
        return isSetLastSyncTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof GetPauseRequest && compareTo((GetPauseRequest) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetDeviceId() ? deviceId : null);
    // An unset time contributes null rather than its leftover number; with both fields unset the
    // hash is 31 * (31 * 1 + 0) + 0 = 961.
    list.add(isSetLastSyncTime() ? lastSyncTime : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(GetPauseRequest other) {
    int lastComparison;
    // Unset sorts before set, so a request without a device id orders before any request with one.
    lastComparison = Boolean.compare(isSetDeviceId(), other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLastSyncTime(), other.isSetLastSyncTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastSyncTime()) {
      // Compares the two longs numerically, so a time of 5 orders before 10.
      lastComparison = TBaseHelper.compareTo(this.lastSyncTime, other.lastSyncTime);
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
      // Reads fields until STOP without clearing first, so a field missing from the stream keeps
      // its current value and flag.
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // DEVICE_ID
          if (schemeField.type == TType.STRING) {
          this.deviceId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // LAST_SYNC_TIME
          if (schemeField.type == TType.I64) {
          // Goes through the setter so the flag is raised along with the value.
          setLastSyncTime(iprot.readI64());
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
    if (isSetDeviceId()) {
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeString(this.deviceId);
      oprot.writeFieldEnd();
    }
    // An unset time is omitted, so a value of 0 is sent only when it was explicitly set.
    if (isSetLastSyncTime()) {
      oprot.writeFieldBegin(LAST_SYNC_TIME_FIELD_DESC);
      oprot.writeI64(this.lastSyncTime);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetPauseRequest(");
    sb.append("deviceId:").append(this.deviceId);
    // Prints the stored number even when unset, so a 0 here may mean absent.
    sb.append(", lastSyncTime:").append(this.lastSyncTime);
    sb.append(")");
    return sb.toString();
  }
}
