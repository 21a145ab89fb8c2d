/*
 * Holds five preference values and moves them to and from a Thrift protocol stream.
 * dataCaptureMethod and unitSystem are object-typed and count as set when non-null. The three
 * primitives share __isset_bitfield: bit 0 is wifiOnlyDataUploads, bit 1 is
 * batteryConservationLevel and bit 2 is confirmJourneyTagLock. Each primitive's setter, unsetter,
 * clear, the copy constructor and read keep its bit in step with its value. write, hashCode and
 * compareTo consult those bits, so a field that was never set is left off the wire and ignored in
 * equality, even when its raw value is false or 0.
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
 * Thrift definition of the back end's struct AppPreferences, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class AppPreferences implements TBase<AppPreferences, AppPreferences._Fields>, java.io.Serializable, Cloneable, Comparable<AppPreferences> {
  private static final TStruct STRUCT_DESC = new TStruct("AppPreferences");

  private static final TField DATA_CAPTURE_METHOD_FIELD_DESC = new TField("dataCaptureMethod", TType.I32, (short)1);
  private static final TField WIFI_ONLY_DATA_UPLOADS_FIELD_DESC = new TField("wifiOnlyDataUploads", TType.BOOL, (short)2);
  private static final TField UNIT_SYSTEM_FIELD_DESC = new TField("unitSystem", TType.I32, (short)3);
  private static final TField BATTERY_CONSERVATION_LEVEL_FIELD_DESC = new TField("batteryConservationLevel", TType.I32, (short)4);
  private static final TField CONFIRM_JOURNEY_TAG_LOCK_FIELD_DESC = new TField("confirmJourneyTagLock", TType.BOOL, (short)5);

  public DataCaptureMethod dataCaptureMethod;
  public boolean wifiOnlyDataUploads;
  public UnitSystem unitSystem;
  public int batteryConservationLevel;
  public boolean confirmJourneyTagLock;

  /**
   * Bits 0, 1 and 2 flag wifiOnlyDataUploads, batteryConservationLevel and confirmJourneyTagLock.
   * For example, after setWifiOnlyDataUploads(false) and setConfirmJourneyTagLock(true) the
   * bitfield is binary 101, which is 5. Only those two of the three primitives then go on the
   * wire.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    DATA_CAPTURE_METHOD((short)1, "dataCaptureMethod"),
    WIFI_ONLY_DATA_UPLOADS((short)2, "wifiOnlyDataUploads"),
    UNIT_SYSTEM((short)3, "unitSystem"),
    BATTERY_CONSERVATION_LEVEL((short)4, "batteryConservationLevel"),
    CONFIRM_JOURNEY_TAG_LOCK((short)5, "confirmJourneyTagLock");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Any id other than 1 to 5 maps to null, and read then skips the field.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return DATA_CAPTURE_METHOD;
        case 2:
          return WIFI_ONLY_DATA_UPLOADS;
        case 3:
          return UNIT_SYSTEM;
        case 4:
          return BATTERY_CONSERVATION_LEVEL;
        case 5:
          return CONFIRM_JOURNEY_TAG_LOCK;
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

  public AppPreferences() {
  }

  /**
   * Copying the whole bitfield carries all three primitive set flags at once. The other fields are
   * assigned directly.
   */
  public AppPreferences(AppPreferences other) {
    __isset_bitfield = other.__isset_bitfield;
    this.dataCaptureMethod = other.dataCaptureMethod;
    this.wifiOnlyDataUploads = other.wifiOnlyDataUploads;
    this.unitSystem = other.unitSystem;
    this.batteryConservationLevel = other.batteryConservationLevel;
    this.confirmJourneyTagLock = other.confirmJourneyTagLock;
  }

  public AppPreferences deepCopy() {
    return new AppPreferences(this);
  }

  /**
   * Each primitive's bit is cleared along with its value, which leaves every field unset, as on a
   * new object.
   */
  public void clear() {
    this.dataCaptureMethod = null;
    setWifiOnlyDataUploadsIsSet(false);
    this.wifiOnlyDataUploads = false;
    this.unitSystem = null;
    setBatteryConservationLevelIsSet(false);
    this.batteryConservationLevel = 0;
    setConfirmJourneyTagLockIsSet(false);
    this.confirmJourneyTagLock = false;
  }

  public DataCaptureMethod getDataCaptureMethod() {
    return this.dataCaptureMethod;
  }

  public AppPreferences setDataCaptureMethod(DataCaptureMethod dataCaptureMethod) {
    this.dataCaptureMethod = dataCaptureMethod;
    return this;
  }

  public void unsetDataCaptureMethod() {
    this.dataCaptureMethod = null;
  }

  public boolean isSetDataCaptureMethod() {
    return this.dataCaptureMethod != null;
  }

  public boolean isWifiOnlyDataUploads() {
    return this.wifiOnlyDataUploads;
  }

  /**
   * Raises bit 0, so a false set this way counts as set and is written, unlike a false that was
   * never set.
   */
  public AppPreferences setWifiOnlyDataUploads(boolean wifiOnlyDataUploads) {
    this.wifiOnlyDataUploads = wifiOnlyDataUploads;
    setWifiOnlyDataUploadsIsSet(true);
    return this;
  }

  /**
   * Clears bit 0 only. isWifiOnlyDataUploads still returns the stored boolean.
   */
  public void unsetWifiOnlyDataUploads() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetWifiOnlyDataUploads() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setWifiOnlyDataUploadsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public UnitSystem getUnitSystem() {
    return this.unitSystem;
  }

  public AppPreferences setUnitSystem(UnitSystem unitSystem) {
    this.unitSystem = unitSystem;
    return this;
  }

  public void unsetUnitSystem() {
    this.unitSystem = null;
  }

  public boolean isSetUnitSystem() {
    return this.unitSystem != null;
  }

  public int getBatteryConservationLevel() {
    return this.batteryConservationLevel;
  }

  /**
   * Stores any int without a range check, and raises bit 1 so that even 0 is sent.
   */
  public AppPreferences setBatteryConservationLevel(int batteryConservationLevel) {
    this.batteryConservationLevel = batteryConservationLevel;
    setBatteryConservationLevelIsSet(true);
    return this;
  }

  public void unsetBatteryConservationLevel() {
    // Clears bit 1 only. getBatteryConservationLevel still returns the stored level.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetBatteryConservationLevel() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setBatteryConservationLevelIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  public boolean isConfirmJourneyTagLock() {
    return this.confirmJourneyTagLock;
  }

  /**
   * Raises bit 2 along with the value, so a false set here is still written.
   */
  public AppPreferences setConfirmJourneyTagLock(boolean confirmJourneyTagLock) {
    this.confirmJourneyTagLock = confirmJourneyTagLock;
    setConfirmJourneyTagLockIsSet(true);
    return this;
  }

  public void unsetConfirmJourneyTagLock() {
    // Clears bit 2 only. isConfirmJourneyTagLock still returns the stored boolean.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 2);
  }

  public boolean isSetConfirmJourneyTagLock() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 2);
  }

  public void setConfirmJourneyTagLockIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 2, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the chosen field. The primitives need exactly a Boolean or an Integer,
    // so a Long for BATTERY_CONSERVATION_LEVEL fails the cast with ClassCastException.
    switch (field) {
      case DATA_CAPTURE_METHOD:
        if (value == null) {
          unsetDataCaptureMethod();
        } else {
          setDataCaptureMethod((DataCaptureMethod) value);
        }
        break;
      case WIFI_ONLY_DATA_UPLOADS:
        if (value == null) {
          unsetWifiOnlyDataUploads();
        } else {
          setWifiOnlyDataUploads((Boolean) value);
        }
        break;
      case UNIT_SYSTEM:
        if (value == null) {
          unsetUnitSystem();
        } else {
          setUnitSystem((UnitSystem) value);
        }
        break;
      case BATTERY_CONSERVATION_LEVEL:
        if (value == null) {
          unsetBatteryConservationLevel();
        } else {
          setBatteryConservationLevel((Integer) value);
        }
        break;
      case CONFIRM_JOURNEY_TAG_LOCK:
        if (value == null) {
          unsetConfirmJourneyTagLock();
        } else {
          setConfirmJourneyTagLock((Boolean) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    // The primitive cases return boxed raw values even when unset, so a false or 0 here does not
    // mean the field was sent.
    switch (field) {
      case DATA_CAPTURE_METHOD:
        return getDataCaptureMethod();
      case WIFI_ONLY_DATA_UPLOADS:
        return isWifiOnlyDataUploads();
      case UNIT_SYSTEM:
        return getUnitSystem();
      case BATTERY_CONSERVATION_LEVEL:
        return getBatteryConservationLevel();
      case CONFIRM_JOURNEY_TAG_LOCK:
        return isConfirmJourneyTagLock();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException. getFieldValue and setFieldValue
    // instead throw NullPointerException from their switch on null.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case DATA_CAPTURE_METHOD:
        return isSetDataCaptureMethod();
      case WIFI_ONLY_DATA_UPLOADS:
        return isSetWifiOnlyDataUploads();
      case UNIT_SYSTEM:
        return isSetUnitSystem();
      case BATTERY_CONSERVATION_LEVEL:
        return isSetBatteryConservationLevel();
      case CONFIRM_JOURNEY_TAG_LOCK:
        return isSetConfirmJourneyTagLock();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equal when compareTo returns 0. The set flags must match field by field, and only set values
    // are compared.
    return that instanceof AppPreferences && compareTo((AppPreferences) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // The two object fields add their getValue number and the primitives add their boxed value,
    // with null for any unset field, which matches what equals looks at.
    list.add(isSetDataCaptureMethod() ? dataCaptureMethod.getValue() : null);
    list.add(isSetWifiOnlyDataUploads() ? wifiOnlyDataUploads : null);
    list.add(isSetUnitSystem() ? unitSystem.getValue() : null);
    list.add(isSetBatteryConservationLevel() ? batteryConservationLevel : null);
    list.add(isSetConfirmJourneyTagLock() ? confirmJourneyTagLock : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(AppPreferences other) {
    int lastComparison;
    // Presence is compared before value for each field in id order 1 to 5, with unset before set.
    // The first field that differs decides, so dataCaptureMethod outranks every later field.
    lastComparison = Boolean.compare(isSetDataCaptureMethod(), other.isSetDataCaptureMethod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDataCaptureMethod()) {
      // Values are compared only after both sides are known to hold them.
      lastComparison = TBaseHelper.compareTo(this.dataCaptureMethod, other.dataCaptureMethod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetWifiOnlyDataUploads(), other.isSetWifiOnlyDataUploads());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWifiOnlyDataUploads()) {
      lastComparison = TBaseHelper.compareTo(this.wifiOnlyDataUploads, other.wifiOnlyDataUploads);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUnitSystem(), other.isSetUnitSystem());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitSystem()) {
      lastComparison = TBaseHelper.compareTo(this.unitSystem, other.unitSystem);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetBatteryConservationLevel(), other.isSetBatteryConservationLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatteryConservationLevel()) {
      lastComparison = TBaseHelper.compareTo(this.batteryConservationLevel, other.batteryConservationLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetConfirmJourneyTagLock(), other.isSetConfirmJourneyTagLock());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmJourneyTagLock()) {
      lastComparison = TBaseHelper.compareTo(this.confirmJourneyTagLock, other.confirmJourneyTagLock);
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
   * Existing values are not reset first, so a field missing from the stream keeps its current
   * value and set state.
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
        case 1: // DATA_CAPTURE_METHOD
          if (schemeField.type == TType.I32) {
            // If findByValue returns null for the number read, the field is left null and
            // therefore unset, and write will leave it out.
            this.dataCaptureMethod = DataCaptureMethod.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // WIFI_ONLY_DATA_UPLOADS
          if (schemeField.type == TType.BOOL) {
            // A primitive's set bit is raised only after a value of the expected wire type is
            // read. A mismatched type is skipped and leaves the bit as it was.
            this.wifiOnlyDataUploads = iprot.readBool();
            setWifiOnlyDataUploadsIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // UNIT_SYSTEM
          if (schemeField.type == TType.I32) {
            // The same rule applies as for dataCaptureMethod: a null result from findByValue
            // leaves unitSystem unset.
            this.unitSystem = UnitSystem.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // BATTERY_CONSERVATION_LEVEL
          if (schemeField.type == TType.I32) {
            this.batteryConservationLevel = iprot.readI32();
            setBatteryConservationLevelIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // CONFIRM_JOURNEY_TAG_LOCK
          if (schemeField.type == TType.BOOL) {
            this.confirmJourneyTagLock = iprot.readBool();
            setConfirmJourneyTagLockIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown ids are skipped whole, so input with extra fields still reads.
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      // readFieldEnd runs after every field, whether it was read or skipped, before the next
      // header is fetched.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    // Fields go out in id order and only when set, so a boolean that was never set is left out
    // rather than written as false.
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetDataCaptureMethod()) {
      oprot.writeFieldBegin(DATA_CAPTURE_METHOD_FIELD_DESC);
      // The object fields are written as their I32 number from getValue, which read turns back
      // into a value through findByValue.
      oprot.writeI32(this.dataCaptureMethod.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetWifiOnlyDataUploads()) {
      oprot.writeFieldBegin(WIFI_ONLY_DATA_UPLOADS_FIELD_DESC);
      oprot.writeBool(this.wifiOnlyDataUploads);
      oprot.writeFieldEnd();
    }
    if (isSetUnitSystem()) {
      oprot.writeFieldBegin(UNIT_SYSTEM_FIELD_DESC);
      oprot.writeI32(this.unitSystem.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetBatteryConservationLevel()) {
      oprot.writeFieldBegin(BATTERY_CONSERVATION_LEVEL_FIELD_DESC);
      oprot.writeI32(this.batteryConservationLevel);
      oprot.writeFieldEnd();
    }
    if (isSetConfirmJourneyTagLock()) {
      oprot.writeFieldBegin(CONFIRM_JOURNEY_TAG_LOCK_FIELD_DESC);
      oprot.writeBool(this.confirmJourneyTagLock);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the reader's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints raw values for every field, so an unset boolean appears as false and an unset level
    // as 0.
    StringBuilder sb = new StringBuilder("AppPreferences(");
    sb.append("dataCaptureMethod:").append(this.dataCaptureMethod);
    sb.append(", wifiOnlyDataUploads:").append(this.wifiOnlyDataUploads);
    sb.append(", unitSystem:").append(this.unitSystem);
    sb.append(", batteryConservationLevel:").append(this.batteryConservationLevel);
    sb.append(", confirmJourneyTagLock:").append(this.confirmJourneyTagLock);
    sb.append(")");
    return sb.toString();
  }
}
