/*
 * Holds one pause-end update (a string pauseId, a 64-bit endTime and a double endBattery) and
 * moves it to and from a Thrift protocol stream. The two numeric fields carry separate set flags,
 * because a primitive cannot be null, while pauseId counts as set whenever it is non-null.
 * Setters, setFieldValue, read and deepCopy change or copy these flags. equals, hashCode,
 * compareTo and write consult only the fields the flags mark as set. read fills fields from a
 * stream, and write emits the set fields in id order and closes with a stop marker.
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
 * Thrift definition of the back end's struct UpdateEndPause, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class UpdateEndPause implements TBase<UpdateEndPause, UpdateEndPause._Fields>, java.io.Serializable, Cloneable, Comparable<UpdateEndPause> {
  /**
   * Struct and field descriptors used by write; each field's id and type must match the case
   * labels and type checks in read, or read here skips the field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("UpdateEndPause");
  private static final TField PAUSE_ID_FIELD_DESC = new TField("pauseId", TType.STRING, (short)1);
  private static final TField END_TIME_FIELD_DESC = new TField("endTime", TType.I64, (short)2);
  private static final TField END_BATTERY_FIELD_DESC = new TField("endBattery", TType.DOUBLE, (short)3);

  public String pauseId;
  public long endTime;
  /**
   * Tells a real endTime from a default, since the value 0 alone cannot show whether it was ever
   * set.
   */
  private boolean endTimeIsSet;
  public double endBattery;
  private boolean endBatteryIsSet;

  /**
   * Maps each wire id to its field name; ids 1 to 3 are the ones read and write use, and any other
   * id finds no member.
   */
  public enum _Fields implements TFieldIdEnum {
    PAUSE_ID((short)1, "pauseId"),
    END_TIME((short)2, "endTime"),
    END_BATTERY((short)3, "endBattery");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PAUSE_ID;
        case 2:
          return END_TIME;
        case 3:
          return END_BATTERY;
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

  public UpdateEndPause() {
  }

  /**
   * Copies the values together with their set flags; pauseId is shared by reference, and because
   * String is immutable the two objects stay independent.
   */
  public UpdateEndPause(UpdateEndPause other) {
    this.pauseId = other.pauseId;
    this.endTime = other.endTime;
    this.endTimeIsSet = other.endTimeIsSet;
    this.endBattery = other.endBattery;
    this.endBatteryIsSet = other.endBatteryIsSet;
  }

  public UpdateEndPause deepCopy() {
    return new UpdateEndPause(this);
  }

  /**
   * Resets the numbers to 0 and drops their flags, so a cleared object writes as an empty struct
   * holding only the stop marker.
   */
  public void clear() {
    this.pauseId = null;
    this.endTime = 0;
    this.endTimeIsSet = false;
    this.endBattery = 0;
    this.endBatteryIsSet = false;
  }

  public String getPauseId() {
    return this.pauseId;
  }

  public UpdateEndPause setPauseId(String pauseId) {
    this.pauseId = pauseId;
    return this;
  }

  public boolean isSetPauseId() {
    return this.pauseId != null;
  }

  public long getEndTime() {
    return this.endTime;
  }

  public UpdateEndPause setEndTime(long endTime) {
    this.endTime = endTime;
    this.endTimeIsSet = true;
    return this;
  }

  public boolean isSetEndTime() {
    return this.endTimeIsSet;
  }

  public double getEndBattery() {
    return this.endBattery;
  }

  public UpdateEndPause setEndBattery(double endBattery) {
    this.endBattery = endBattery;
    this.endBatteryIsSet = true;
    return this;
  }

  public boolean isSetEndBattery() {
    return this.endBatteryIsSet;
  }

  /**
   * A null value for a numeric field only lowers its flag and leaves the old number in place; a
   * null for PAUSE_ID stores null, which reads as unset. A null field throws NullPointerException
   * from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PAUSE_ID:
        setPauseId((String) value);
        break;
      case END_TIME:
        if (value == null) {
          this.endTimeIsSet = false;
        } else {
          setEndTime((Long) value);
        }
        break;
      case END_BATTERY:
        if (value == null) {
          this.endBatteryIsSet = false;
        } else {
          setEndBattery((Double) value);
        }
        break;
    }
  }

  /**
   * Numbers come back boxed as Long or Double even when unset, for example 0L after clear, so only
   * isSet tells a real value from a default.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PAUSE_ID:
        return getPauseId();
      case END_TIME:
        return getEndTime();
      case END_BATTERY:
        return getEndBattery();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PAUSE_ID:
        return isSetPauseId();
      case END_TIME:
        return isSetEndTime();
      case END_BATTERY:
        return isSetEndBattery();
    }
    throw new IllegalStateException();
  }

  /**
   * Equality means compareTo returns 0, so unset fields are ignored whatever they still hold: two
   * objects whose endTime flags are both false are equal even if one holds 5 and the other 0.
   */
  @Override
  public boolean equals(Object that) {
    return that instanceof UpdateEndPause && compareTo((UpdateEndPause) that) == 0;
  }

  @Override
  public int hashCode() {
    // Puts null in place of each unset field, as equals ignores them, so objects that compareTo
    // finds equal hash alike.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetPauseId() ? pauseId : null);
    list.add(isSetEndTime() ? endTime : null);
    list.add(isSetEndBattery() ? endBattery : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(UpdateEndPause other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetPauseId(), other.isSetPauseId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPauseId()) {
      lastComparison = TBaseHelper.compareTo(this.pauseId, other.pauseId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetEndTime(), other.isSetEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetEndBattery(), other.isSetEndBattery());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndBattery()) {
      lastComparison = TBaseHelper.compareTo(this.endBattery, other.endBattery);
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
   * Reads fields until the stop marker and skips any unknown id or mismatched type; nothing is
   * cleared first, so a field absent from the stream keeps whatever this object held before.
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
        case 1: // PAUSE_ID
          if (schemeField.type == TType.STRING) {
          this.pauseId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // END_TIME
          if (schemeField.type == TType.I64) {
          // Goes through setEndTime so the set flag is raised together with the value.
          setEndTime(iprot.readI64());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // END_BATTERY
          if (schemeField.type == TType.DOUBLE) {
          setEndBattery(iprot.readDouble());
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
   * Writes only set fields, so an unset endTime is absent on the wire rather than sent as 0.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetPauseId()) {
      oprot.writeFieldBegin(PAUSE_ID_FIELD_DESC);
      oprot.writeString(this.pauseId);
      oprot.writeFieldEnd();
    }
    if (isSetEndTime()) {
      oprot.writeFieldBegin(END_TIME_FIELD_DESC);
      oprot.writeI64(this.endTime);
      oprot.writeFieldEnd();
    }
    if (isSetEndBattery()) {
      oprot.writeFieldBegin(END_BATTERY_FIELD_DESC);
      oprot.writeDouble(this.endBattery);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints the raw values without checking the flags, so an unset number shows its stored value
    // and a missing pauseId shows as null.
    StringBuilder sb = new StringBuilder("UpdateEndPause(");
    sb.append("pauseId:").append(this.pauseId);
    sb.append(", endTime:").append(this.endTime);
    sb.append(", endBattery:").append(this.endBattery);
    sb.append(")");
    return sb.toString();
  }
}
