/*
 * Holds one pause record (two string ids, a PauseType, three 64-bit time or duration values and
 * four battery readings) and moves it to and from a Thrift protocol stream using field ids 1 to
 * 10. The strings and the enum count as unset when null, while each of the seven primitive fields
 * owns one bit of __isset_bitfield. Their setters and read set that bit, and the unset methods and
 * clear remove it. Equality, hashing, ordering, write and the generic _Fields accessors consult
 * these set flags rather than the raw values, so a primitive that was never set is treated as
 * absent even though it reads as 0.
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
 * Thrift definition of the back end's struct Pause, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Pause implements TBase<Pause, Pause._Fields>, java.io.Serializable, Cloneable, Comparable<Pause> {
  private static final TStruct STRUCT_DESC = new TStruct("Pause");

  /**
   * Each id and type here must match the case in read that accepts it, or the value written would
   * be skipped when it is read back.
   */
  private static final TField PAUSE_ID_FIELD_DESC = new TField("pauseId", TType.STRING, (short)1);
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", TType.STRING, (short)2);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)3);
  private static final TField START_TIME_FIELD_DESC = new TField("startTime", TType.I64, (short)4);
  private static final TField END_TIME_FIELD_DESC = new TField("endTime", TType.I64, (short)5);
  private static final TField MANUAL_DURATION_FIELD_DESC = new TField("manualDuration", TType.I64, (short)6);
  private static final TField START_BATTERY_FIELD_DESC = new TField("startBattery", TType.DOUBLE, (short)7);
  private static final TField END_BATTERY_FIELD_DESC = new TField("endBattery", TType.DOUBLE, (short)8);
  private static final TField NORMALISED_START_BATTERY_FIELD_DESC = new TField("normalisedStartBattery", TType.DOUBLE, (short)9);
  private static final TField NORMALISED_END_BATTERY_FIELD_DESC = new TField("normalisedEndBattery", TType.DOUBLE, (short)10);

  /**
   * The fields are public and can be assigned directly, but for the seven primitive fields that
   * does not touch the set bit. As a result write, equals and hashCode ignore a directly assigned
   * value until the matching IsSet method is called with true.
   */
  public String pauseId;
  public String deviceId;
  public PauseType type;
  public long startTime;
  public long endTime;
  public long manualDuration;
  public double startBattery;
  public double endBattery;
  public double normalisedStartBattery;
  public double normalisedEndBattery;

  /**
   * Bit 0 is startTime, 1 endTime, 2 manualDuration, 3 startBattery, 4 endBattery, 5
   * normalisedStartBattery and 6 normalisedEndBattery. For example, after only setStartTime and
   * setEndBattery have been called the value is 1 + 16 = 17.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    PAUSE_ID((short)1, "pauseId"),
    DEVICE_ID((short)2, "deviceId"),
    TYPE((short)3, "type"),
    START_TIME((short)4, "startTime"),
    END_TIME((short)5, "endTime"),
    MANUAL_DURATION((short)6, "manualDuration"),
    START_BATTERY((short)7, "startBattery"),
    END_BATTERY((short)8, "endBattery"),
    NORMALISED_START_BATTERY((short)9, "normalisedStartBattery"),
    NORMALISED_END_BATTERY((short)10, "normalisedEndBattery");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for ids outside 1 to 10. read does not call this method; it handles unknown ids
     * in its own switch.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PAUSE_ID;
        case 2:
          return DEVICE_ID;
        case 3:
          return TYPE;
        case 4:
          return START_TIME;
        case 5:
          return END_TIME;
        case 6:
          return MANUAL_DURATION;
        case 7:
          return START_BATTERY;
        case 8:
          return END_BATTERY;
        case 9:
          return NORMALISED_START_BATTERY;
        case 10:
          return NORMALISED_END_BATTERY;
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

  public Pause() {
  }

  /**
   * Copies the set bits along with the values so the copy reports the same fields as present.
   * Strings and enum constants are immutable, so sharing their references is enough for deepCopy.
   */
  public Pause(Pause other) {
    __isset_bitfield = other.__isset_bitfield;
    this.pauseId = other.pauseId;
    this.deviceId = other.deviceId;
    this.type = other.type;
    this.startTime = other.startTime;
    this.endTime = other.endTime;
    this.manualDuration = other.manualDuration;
    this.startBattery = other.startBattery;
    this.endBattery = other.endBattery;
    this.normalisedStartBattery = other.normalisedStartBattery;
    this.normalisedEndBattery = other.normalisedEndBattery;
  }

  public Pause deepCopy() {
    return new Pause(this);
  }

  /**
   * Resets values and set bits together; the reference fields only need null because their set
   * state is derived from null.
   */
  public void clear() {
    this.pauseId = null;
    this.deviceId = null;
    this.type = null;
    setStartTimeIsSet(false);
    this.startTime = 0;
    setEndTimeIsSet(false);
    this.endTime = 0;
    setManualDurationIsSet(false);
    this.manualDuration = 0;
    setStartBatteryIsSet(false);
    this.startBattery = 0;
    setEndBatteryIsSet(false);
    this.endBattery = 0;
    setNormalisedStartBatteryIsSet(false);
    this.normalisedStartBattery = 0;
    setNormalisedEndBatteryIsSet(false);
    this.normalisedEndBattery = 0;
  }

  public String getPauseId() {
    return this.pauseId;
  }

  /**
   * A null argument is accepted and leaves the id unset, which is also how setFieldValue unsets
   * it.
   */
  public Pause setPauseId(String pauseId) {
    this.pauseId = pauseId;
    return this;
  }

  public void unsetPauseId() {
    this.pauseId = null;
  }

  public boolean isSetPauseId() {
    return this.pauseId != null;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public Pause setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public void unsetDeviceId() {
    this.deviceId = null;
  }

  public boolean isSetDeviceId() {
    return this.deviceId != null;
  }

  public PauseType getType() {
    return this.type;
  }

  public Pause setType(PauseType type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  public boolean isSetType() {
    return this.type != null;
  }

  public long getStartTime() {
    return this.startTime;
  }

  /**
   * Sets the bit as well as the value, so a later write includes the field even when the value is
   * 0.
   */
  public Pause setStartTime(long startTime) {
    this.startTime = startTime;
    setStartTimeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the old value stays in the field and is still returned by getStartTime
   * and printed by toString.
   */
  public void unsetStartTime() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetStartTime() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  /**
   * Public so that code assigning startTime directly can mark it present or absent; passing false
   * does the same as unsetStartTime.
   */
  public void setStartTimeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public long getEndTime() {
    return this.endTime;
  }

  public Pause setEndTime(long endTime) {
    this.endTime = endTime;
    setEndTimeIsSet(true);
    return this;
  }

  public void unsetEndTime() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetEndTime() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setEndTimeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  public long getManualDuration() {
    return this.manualDuration;
  }

  public Pause setManualDuration(long manualDuration) {
    this.manualDuration = manualDuration;
    setManualDurationIsSet(true);
    return this;
  }

  public void unsetManualDuration() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 2);
  }

  public boolean isSetManualDuration() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 2);
  }

  public void setManualDurationIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 2, value);
  }

  public double getStartBattery() {
    return this.startBattery;
  }

  /**
   * Any double, including NaN or a negative number, is stored and marked set; nothing here checks
   * the range.
   */
  public Pause setStartBattery(double startBattery) {
    this.startBattery = startBattery;
    setStartBatteryIsSet(true);
    return this;
  }

  public void unsetStartBattery() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 3);
  }

  public boolean isSetStartBattery() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 3);
  }

  public void setStartBatteryIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 3, value);
  }

  public double getEndBattery() {
    return this.endBattery;
  }

  public Pause setEndBattery(double endBattery) {
    this.endBattery = endBattery;
    setEndBatteryIsSet(true);
    return this;
  }

  public void unsetEndBattery() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 4);
  }

  public boolean isSetEndBattery() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 4);
  }

  public void setEndBatteryIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 4, value);
  }

  public double getNormalisedStartBattery() {
    return this.normalisedStartBattery;
  }

  public Pause setNormalisedStartBattery(double normalisedStartBattery) {
    this.normalisedStartBattery = normalisedStartBattery;
    setNormalisedStartBatteryIsSet(true);
    return this;
  }

  public void unsetNormalisedStartBattery() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 5);
  }

  public boolean isSetNormalisedStartBattery() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 5);
  }

  public void setNormalisedStartBatteryIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 5, value);
  }

  public double getNormalisedEndBattery() {
    return this.normalisedEndBattery;
  }

  public Pause setNormalisedEndBattery(double normalisedEndBattery) {
    this.normalisedEndBattery = normalisedEndBattery;
    setNormalisedEndBatteryIsSet(true);
    return this;
  }

  public void unsetNormalisedEndBattery() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 6);
  }

  public boolean isSetNormalisedEndBattery() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 6);
  }

  public void setNormalisedEndBatteryIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 6, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // For the time and duration fields the value must be a boxed Long, and for the battery fields
    // a boxed Double. An Integer or Float fails the cast with ClassCastException, and a null value
    // unsets the field instead of setting it.
    switch (field) {
      case PAUSE_ID:
        if (value == null) {
          unsetPauseId();
        } else {
          setPauseId((String) value);
        }
        break;
      case DEVICE_ID:
        if (value == null) {
          unsetDeviceId();
        } else {
          setDeviceId((String) value);
        }
        break;
      case TYPE:
        if (value == null) {
          unsetType();
        } else {
          setType((PauseType) value);
        }
        break;
      case START_TIME:
        if (value == null) {
          unsetStartTime();
        } else {
          setStartTime((Long) value);
        }
        break;
      case END_TIME:
        if (value == null) {
          unsetEndTime();
        } else {
          setEndTime((Long) value);
        }
        break;
      case MANUAL_DURATION:
        if (value == null) {
          unsetManualDuration();
        } else {
          setManualDuration((Long) value);
        }
        break;
      case START_BATTERY:
        if (value == null) {
          unsetStartBattery();
        } else {
          setStartBattery((Double) value);
        }
        break;
      case END_BATTERY:
        if (value == null) {
          unsetEndBattery();
        } else {
          setEndBattery((Double) value);
        }
        break;
      case NORMALISED_START_BATTERY:
        if (value == null) {
          unsetNormalisedStartBattery();
        } else {
          setNormalisedStartBattery((Double) value);
        }
        break;
      case NORMALISED_END_BATTERY:
        if (value == null) {
          unsetNormalisedEndBattery();
        } else {
          setNormalisedEndBattery((Double) value);
        }
        break;
    }
  }

  /**
   * Primitive fields come back boxed and are returned even when unset, as 0 or a stale value, so
   * isSet is needed to tell absence from zero.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PAUSE_ID:
        return getPauseId();
      case DEVICE_ID:
        return getDeviceId();
      case TYPE:
        return getType();
      case START_TIME:
        return getStartTime();
      case END_TIME:
        return getEndTime();
      case MANUAL_DURATION:
        return getManualDuration();
      case START_BATTERY:
        return getStartBattery();
      case END_BATTERY:
        return getEndBattery();
      case NORMALISED_START_BATTERY:
        return getNormalisedStartBattery();
      case NORMALISED_END_BATTERY:
        return getNormalisedEndBattery();
    }
    // A null field fails earlier with NullPointerException from the switch; this line is reached
    // only for a constant that has no case.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this method rejects a null field explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PAUSE_ID:
        return isSetPauseId();
      case DEVICE_ID:
        return isSetDeviceId();
      case TYPE:
        return isSetType();
      case START_TIME:
        return isSetStartTime();
      case END_TIME:
        return isSetEndTime();
      case MANUAL_DURATION:
        return isSetManualDuration();
      case START_BATTERY:
        return isSetStartBattery();
      case END_BATTERY:
        return isSetEndBattery();
      case NORMALISED_START_BATTERY:
        return isSetNormalisedStartBattery();
      case NORMALISED_END_BATTERY:
        return isSetNormalisedEndBattery();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equal exactly when compareTo returns 0: the same fields must be set and hold the same
    // values. Values of unset fields are ignored even if they differ.
    return that instanceof Pause && compareTo((Pause) that) == 0;
  }

  @Override
  public int hashCode() {
    // Adds one slot per field in id order, with null for each unset field, so stale values behind
    // a cleared bit do not change the hash, matching equals. The enum slot uses its wire value
    // rather than its identity-based hash, and the primitives are boxed into Long or Double.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetPauseId() ? pauseId : null);
    list.add(isSetDeviceId() ? deviceId : null);
    list.add(isSetType() ? type.getValue() : null);
    list.add(isSetStartTime() ? startTime : null);
    list.add(isSetEndTime() ? endTime : null);
    list.add(isSetManualDuration() ? manualDuration : null);
    list.add(isSetStartBattery() ? startBattery : null);
    list.add(isSetEndBattery() ? endBattery : null);
    list.add(isSetNormalisedStartBattery() ? normalisedStartBattery : null);
    list.add(isSetNormalisedEndBattery() ? normalisedEndBattery : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(Pause other) {
    int lastComparison;
    // Compares fields in id order and returns at the first difference, with an unset side sorting
    // first at each field. For example, if this has no pauseId and other has one,
    // Boolean.compare(false, true) gives -1 and no later field is examined. Values are compared
    // only when both sides are set.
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
    lastComparison = Boolean.compare(isSetType(), other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      // Uses the enum's natural order, which is the declaration order of PauseType constants, not
      // their wire values.
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetStartTime(), other.isSetStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartTime()) {
      // Only reached when both start times are set, so a stale value behind a cleared bit never
      // takes part in the comparison.
      lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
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
    lastComparison = Boolean.compare(isSetManualDuration(), other.isSetManualDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualDuration()) {
      lastComparison = TBaseHelper.compareTo(this.manualDuration, other.manualDuration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetStartBattery(), other.isSetStartBattery());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartBattery()) {
      lastComparison = TBaseHelper.compareTo(this.startBattery, other.startBattery);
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
    lastComparison = Boolean.compare(isSetNormalisedStartBattery(), other.isSetNormalisedStartBattery());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNormalisedStartBattery()) {
      lastComparison = TBaseHelper.compareTo(this.normalisedStartBattery, other.normalisedStartBattery);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetNormalisedEndBattery(), other.isSetNormalisedEndBattery());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNormalisedEndBattery()) {
      lastComparison = TBaseHelper.compareTo(this.normalisedEndBattery, other.normalisedEndBattery);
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
    // Fields missing from the stream keep the values and set bits this object already had. read
    // neither clears the object first nor checks that any particular field arrived.
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      // The STOP type ends the struct. Every other field header is followed by either a read or a
      // skip, which keeps the stream aligned for the next header.
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // PAUSE_ID
          // A field whose id matches but whose wire type differs is skipped, and the field keeps
          // its previous value.
          if (schemeField.type == TType.STRING) {
            this.pauseId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // DEVICE_ID
          if (schemeField.type == TType.STRING) {
            this.deviceId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // TYPE
          if (schemeField.type == TType.I32) {
            // If findByValue returns null for an unrecognised number, the type reads back as
            // unset.
            this.type = PauseType.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // START_TIME
          if (schemeField.type == TType.I64) {
            this.startTime = iprot.readI64();
            // The bit must be set right after the value is read, or write, equals and hashCode
            // would treat the value just read as absent.
            setStartTimeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // END_TIME
          if (schemeField.type == TType.I64) {
            this.endTime = iprot.readI64();
            setEndTimeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // MANUAL_DURATION
          if (schemeField.type == TType.I64) {
            this.manualDuration = iprot.readI64();
            setManualDurationIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // START_BATTERY
          if (schemeField.type == TType.DOUBLE) {
            this.startBattery = iprot.readDouble();
            setStartBatteryIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // END_BATTERY
          if (schemeField.type == TType.DOUBLE) {
            this.endBattery = iprot.readDouble();
            setEndBatteryIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // NORMALISED_START_BATTERY
          if (schemeField.type == TType.DOUBLE) {
            this.normalisedStartBattery = iprot.readDouble();
            setNormalisedStartBatteryIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10: // NORMALISED_END_BATTERY
          if (schemeField.type == TType.DOUBLE) {
            this.normalisedEndBattery = iprot.readDouble();
            setNormalisedEndBatteryIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Skipping the whole value for an unknown id lets decoding continue past fields this
        // struct does not define.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Writes only set fields, in id order, so a record with nothing set goes out as just the stop
    // marker.
    if (isSetPauseId()) {
      oprot.writeFieldBegin(PAUSE_ID_FIELD_DESC);
      oprot.writeString(this.pauseId);
      oprot.writeFieldEnd();
    }
    if (isSetDeviceId()) {
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeString(this.deviceId);
      oprot.writeFieldEnd();
    }
    if (isSetType()) {
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      // The enum is sent as its integer value, which is what read later passes to
      // PauseType.findByValue.
      oprot.writeI32(this.type.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetStartTime()) {
      oprot.writeFieldBegin(START_TIME_FIELD_DESC);
      oprot.writeI64(this.startTime);
      oprot.writeFieldEnd();
    }
    if (isSetEndTime()) {
      oprot.writeFieldBegin(END_TIME_FIELD_DESC);
      oprot.writeI64(this.endTime);
      oprot.writeFieldEnd();
    }
    if (isSetManualDuration()) {
      oprot.writeFieldBegin(MANUAL_DURATION_FIELD_DESC);
      oprot.writeI64(this.manualDuration);
      oprot.writeFieldEnd();
    }
    if (isSetStartBattery()) {
      oprot.writeFieldBegin(START_BATTERY_FIELD_DESC);
      oprot.writeDouble(this.startBattery);
      oprot.writeFieldEnd();
    }
    if (isSetEndBattery()) {
      oprot.writeFieldBegin(END_BATTERY_FIELD_DESC);
      oprot.writeDouble(this.endBattery);
      oprot.writeFieldEnd();
    }
    if (isSetNormalisedStartBattery()) {
      oprot.writeFieldBegin(NORMALISED_START_BATTERY_FIELD_DESC);
      oprot.writeDouble(this.normalisedStartBattery);
      oprot.writeFieldEnd();
    }
    if (isSetNormalisedEndBattery()) {
      oprot.writeFieldBegin(NORMALISED_END_BATTERY_FIELD_DESC);
      oprot.writeDouble(this.normalisedEndBattery);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the loop in read, so it must follow the last field.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Pause(");
    // Unset strings and type print as null.
    sb.append("pauseId:").append(this.pauseId);
    sb.append(", deviceId:").append(this.deviceId);
    sb.append(", type:").append(this.type);
    // Primitive fields print their value whether or not they are set, so a 0 may mean absent, and
    // an unset field may show an old value.
    sb.append(", startTime:").append(this.startTime);
    sb.append(", endTime:").append(this.endTime);
    sb.append(", manualDuration:").append(this.manualDuration);
    sb.append(", startBattery:").append(this.startBattery);
    sb.append(", endBattery:").append(this.endBattery);
    sb.append(", normalisedStartBattery:").append(this.normalisedStartBattery);
    sb.append(", normalisedEndBattery:").append(this.normalisedEndBattery);
    sb.append(")");
    return sb.toString();
  }
}
