/*
 * Holds journey-tagging settings as a Thrift struct: a 64-bit timeout period, two boolean switches
 * and a JourneyEditingOption enum, with ids 1 to 4. The three primitive fields cannot be null, so
 * bits 0, 1 and 2 of __isset_bitfield record whether each is set, while the enum counts as set
 * when non-null. Every setter and read record the bit, and write, compareTo and hashCode consult
 * it. A primitive assigned directly through its public variable is treated as absent until its
 * IsSet method is called with true.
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
 * Thrift definition of the back end's struct JourneyTaggingConfig, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class JourneyTaggingConfig implements TBase<JourneyTaggingConfig, JourneyTaggingConfig._Fields>, java.io.Serializable, Cloneable, Comparable<JourneyTaggingConfig> {
  private static final TStruct STRUCT_DESC = new TStruct("JourneyTaggingConfig");

  /**
   * The wire types here (I64, BOOL, BOOL, I32) must agree with the type checks in read; on a
   * mismatch read skips the field.
   */
  private static final TField JOURNEY_TAG_TIMEOUT_PERIOD_FIELD_DESC = new TField("journeyTagTimeoutPeriod", TType.I64, (short)1);
  private static final TField ENABLE_EDIT_JOURNEY_TAG_FIELD_DESC = new TField("enableEditJourneyTag", TType.BOOL, (short)2);
  private static final TField TAG_LOCKING_ENABLED_FIELD_DESC = new TField("tagLockingEnabled", TType.BOOL, (short)3);
  private static final TField JOURNEY_EDITING_OPTION_FIELD_DESC = new TField("journeyEditingOption", TType.I32, (short)4);

  /**
   * These primitives hold a value even when unset (0 or false by default), so their meaning
   * depends on the matching bit in __isset_bitfield.
   */
  public long journeyTagTimeoutPeriod;
  public boolean enableEditJourneyTag;
  public boolean tagLockingEnabled;
  public JourneyEditingOption journeyEditingOption;

  /**
   * Presence flags: bit 0 is journeyTagTimeoutPeriod, bit 1 enableEditJourneyTag and bit 2
   * tagLockingEnabled. Example: after only setEnableEditJourneyTag(true), the value is 2 (binary
   * 010).
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    JOURNEY_TAG_TIMEOUT_PERIOD((short)1, "journeyTagTimeoutPeriod"),
    ENABLE_EDIT_JOURNEY_TAG((short)2, "enableEditJourneyTag"),
    TAG_LOCKING_ENABLED((short)3, "tagLockingEnabled"),
    JOURNEY_EDITING_OPTION((short)4, "journeyEditingOption");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return JOURNEY_TAG_TIMEOUT_PERIOD;
        case 2:
          return ENABLE_EDIT_JOURNEY_TAG;
        case 3:
          return TAG_LOCKING_ENABLED;
        case 4:
          return JOURNEY_EDITING_OPTION;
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

  public JourneyTaggingConfig() {
  }

  /**
   * The bitfield is copied along with the values, so an unset field stays unset in the copy. The
   * enum constant is shared.
   */
  public JourneyTaggingConfig(JourneyTaggingConfig other) {
    __isset_bitfield = other.__isset_bitfield;
    this.journeyTagTimeoutPeriod = other.journeyTagTimeoutPeriod;
    this.enableEditJourneyTag = other.enableEditJourneyTag;
    this.tagLockingEnabled = other.tagLockingEnabled;
    this.journeyEditingOption = other.journeyEditingOption;
  }

  public JourneyTaggingConfig deepCopy() {
    return new JourneyTaggingConfig(this);
  }

  /**
   * Clears each presence bit and resets each value to its default, so a cleared config compares
   * equal to a freshly built one.
   */
  public void clear() {
    setJourneyTagTimeoutPeriodIsSet(false);
    this.journeyTagTimeoutPeriod = 0;
    setEnableEditJourneyTagIsSet(false);
    this.enableEditJourneyTag = false;
    setTagLockingEnabledIsSet(false);
    this.tagLockingEnabled = false;
    this.journeyEditingOption = null;
  }

  public long getJourneyTagTimeoutPeriod() {
    return this.journeyTagTimeoutPeriod;
  }

  /**
   * Setting a value always marks it present, even when it equals the default. For example,
   * setJourneyTagTimeoutPeriod(0) is still sent by write.
   */
  public JourneyTaggingConfig setJourneyTagTimeoutPeriod(long journeyTagTimeoutPeriod) {
    this.journeyTagTimeoutPeriod = journeyTagTimeoutPeriod;
    setJourneyTagTimeoutPeriodIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the stored number stays and the getter still returns it. Check
   * isSetJourneyTagTimeoutPeriod to tell a real 0 from no value.
   */
  public void unsetJourneyTagTimeoutPeriod() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetJourneyTagTimeoutPeriod() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  /**
   * Public so that code assigning the public field directly can mark it present afterwards; read
   * uses it the same way after each primitive.
   */
  public void setJourneyTagTimeoutPeriodIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public boolean isEnableEditJourneyTag() {
    return this.enableEditJourneyTag;
  }

  public JourneyTaggingConfig setEnableEditJourneyTag(boolean enableEditJourneyTag) {
    this.enableEditJourneyTag = enableEditJourneyTag;
    setEnableEditJourneyTagIsSet(true);
    return this;
  }

  public void unsetEnableEditJourneyTag() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetEnableEditJourneyTag() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setEnableEditJourneyTagIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  public boolean isTagLockingEnabled() {
    return this.tagLockingEnabled;
  }

  public JourneyTaggingConfig setTagLockingEnabled(boolean tagLockingEnabled) {
    this.tagLockingEnabled = tagLockingEnabled;
    setTagLockingEnabledIsSet(true);
    return this;
  }

  public void unsetTagLockingEnabled() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 2);
  }

  public boolean isSetTagLockingEnabled() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 2);
  }

  public void setTagLockingEnabledIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 2, value);
  }

  public JourneyEditingOption getJourneyEditingOption() {
    return this.journeyEditingOption;
  }

  public JourneyTaggingConfig setJourneyEditingOption(JourneyEditingOption journeyEditingOption) {
    this.journeyEditingOption = journeyEditingOption;
    return this;
  }

  public void unsetJourneyEditingOption() {
    this.journeyEditingOption = null;
  }

  public boolean isSetJourneyEditingOption() {
    return this.journeyEditingOption != null;
  }

  /**
   * Long and Boolean values are unboxed by the casts. A null value unsets the field instead of
   * storing a default.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case JOURNEY_TAG_TIMEOUT_PERIOD:
        if (value == null) {
          unsetJourneyTagTimeoutPeriod();
        } else {
          setJourneyTagTimeoutPeriod((Long) value);
        }
        break;
      case ENABLE_EDIT_JOURNEY_TAG:
        if (value == null) {
          unsetEnableEditJourneyTag();
        } else {
          setEnableEditJourneyTag((Boolean) value);
        }
        break;
      case TAG_LOCKING_ENABLED:
        if (value == null) {
          unsetTagLockingEnabled();
        } else {
          setTagLockingEnabled((Boolean) value);
        }
        break;
      case JOURNEY_EDITING_OPTION:
        if (value == null) {
          unsetJourneyEditingOption();
        } else {
          setJourneyEditingOption((JourneyEditingOption) value);
        }
        break;
    }
  }

  /**
   * Primitive values come back boxed and are returned even when unset, so pair this with isSet to
   * tell a default from a real value.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case JOURNEY_TAG_TIMEOUT_PERIOD:
        return getJourneyTagTimeoutPeriod();
      case ENABLE_EDIT_JOURNEY_TAG:
        return isEnableEditJourneyTag();
      case TAG_LOCKING_ENABLED:
        return isTagLockingEnabled();
      case JOURNEY_EDITING_OPTION:
        return getJourneyEditingOption();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case JOURNEY_TAG_TIMEOUT_PERIOD:
        return isSetJourneyTagTimeoutPeriod();
      case ENABLE_EDIT_JOURNEY_TAG:
        return isSetEnableEditJourneyTag();
      case TAG_LOCKING_ENABLED:
        return isSetTagLockingEnabled();
      case JOURNEY_EDITING_OPTION:
        return isSetJourneyEditingOption();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof JourneyTaggingConfig && compareTo((JourneyTaggingConfig) that) == 0;
  }

  @Override
  public int hashCode() {
    // Unset fields add null, so an unset false and a set false hash differently, matching
    // compareTo, which treats them as unequal. The enum is hashed by its wire number.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetJourneyTagTimeoutPeriod() ? journeyTagTimeoutPeriod : null);
    list.add(isSetEnableEditJourneyTag() ? enableEditJourneyTag : null);
    list.add(isSetTagLockingEnabled() ? tagLockingEnabled : null);
    list.add(isSetJourneyEditingOption() ? journeyEditingOption.getValue() : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(JourneyTaggingConfig other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetJourneyTagTimeoutPeriod(), other.isSetJourneyTagTimeoutPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyTagTimeoutPeriod()) {
      lastComparison = TBaseHelper.compareTo(this.journeyTagTimeoutPeriod, other.journeyTagTimeoutPeriod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetEnableEditJourneyTag(), other.isSetEnableEditJourneyTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEnableEditJourneyTag()) {
      lastComparison = TBaseHelper.compareTo(this.enableEditJourneyTag, other.enableEditJourneyTag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTagLockingEnabled(), other.isSetTagLockingEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagLockingEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.tagLockingEnabled, other.tagLockingEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetJourneyEditingOption(), other.isSetJourneyEditingOption());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyEditingOption()) {
      lastComparison = TBaseHelper.compareTo(this.journeyEditingOption, other.journeyEditingOption);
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
   * Loops until STOP, storing each primitive together with its presence bit. Ids outside 1 to 4
   * and wrong wire types are skipped. Fields missing from the input keep their earlier values and
   * bits, since read does not call clear.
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
        case 1: // JOURNEY_TAG_TIMEOUT_PERIOD
          if (schemeField.type == TType.I64) {
            this.journeyTagTimeoutPeriod = iprot.readI64();
            setJourneyTagTimeoutPeriodIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // ENABLE_EDIT_JOURNEY_TAG
          if (schemeField.type == TType.BOOL) {
            this.enableEditJourneyTag = iprot.readBool();
            setEnableEditJourneyTagIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // TAG_LOCKING_ENABLED
          if (schemeField.type == TType.BOOL) {
            this.tagLockingEnabled = iprot.readBool();
            setTagLockingEnabledIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // JOURNEY_EDITING_OPTION
          if (schemeField.type == TType.I32) {
            // An unrecognised number from findByValue leaves the option null, which counts as
            // unset.
            this.journeyEditingOption = JourneyEditingOption.findByValue(iprot.readI32());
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
   * A field is written only when its bit or non-null test says it is set, so a value assigned
   * without the setter is never sent.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetJourneyTagTimeoutPeriod()) {
      oprot.writeFieldBegin(JOURNEY_TAG_TIMEOUT_PERIOD_FIELD_DESC);
      oprot.writeI64(this.journeyTagTimeoutPeriod);
      oprot.writeFieldEnd();
    }
    if (isSetEnableEditJourneyTag()) {
      oprot.writeFieldBegin(ENABLE_EDIT_JOURNEY_TAG_FIELD_DESC);
      oprot.writeBool(this.enableEditJourneyTag);
      oprot.writeFieldEnd();
    }
    if (isSetTagLockingEnabled()) {
      oprot.writeFieldBegin(TAG_LOCKING_ENABLED_FIELD_DESC);
      oprot.writeBool(this.tagLockingEnabled);
      oprot.writeFieldEnd();
    }
    if (isSetJourneyEditingOption()) {
      oprot.writeFieldBegin(JOURNEY_EDITING_OPTION_FIELD_DESC);
      oprot.writeI32(this.journeyEditingOption.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints raw values whether set or not, so an unset timeout shows as 0 and an unset flag as
    // false.
    StringBuilder sb = new StringBuilder("JourneyTaggingConfig(");
    sb.append("journeyTagTimeoutPeriod:").append(this.journeyTagTimeoutPeriod);
    sb.append(", enableEditJourneyTag:").append(this.enableEditJourneyTag);
    sb.append(", tagLockingEnabled:").append(this.tagLockingEnabled);
    sb.append(", journeyEditingOption:").append(this.journeyEditingOption);
    sb.append(")");
    return sb.toString();
  }
}
