/*
 * Holds a heartbeat's trigger and analyticsTag strings and a long timestamp, and moves them to and
 * from a Thrift protocol stream. Objects start empty and are filled through the chained setters,
 * each of which returns this. The strings count as set when non-null. The primitive timestamp
 * keeps its set state in bit 0 of __isset_bitfield, which setTimestamp, unsetTimestamp, clear, the
 * copy constructor and read update along with the value. write sends only set fields in id order 1
 * to 3. read accepts fields in any order and skips unknown or mistyped ones. equals, hashCode and
 * compareTo look only at set values.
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
 * Thrift definition of the back end's struct AppHeartbeatRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class AppHeartbeatRequest implements TBase<AppHeartbeatRequest, AppHeartbeatRequest._Fields>, java.io.Serializable, Cloneable, Comparable<AppHeartbeatRequest> {
  private static final TStruct STRUCT_DESC = new TStruct("AppHeartbeatRequest");

  private static final TField TRIGGER_FIELD_DESC = new TField("trigger", TType.STRING, (short)1);
  private static final TField ANALYTICS_TAG_FIELD_DESC = new TField("analyticsTag", TType.STRING, (short)2);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.I64, (short)3);

  public String trigger;
  public String analyticsTag;
  public long timestamp;

  /**
   * Bit 0 stands for timestamp. A new object has the bit clear, so timestamp counts as unset until
   * a setter or read raises it, even though its value 0 is present.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    TRIGGER((short)1, "trigger"),
    ANALYTICS_TAG((short)2, "analyticsTag"),
    TIMESTAMP((short)3, "timestamp");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Ids outside 1 to 3 give null, which lets read skip fields this class does not know.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return TRIGGER;
        case 2:
          return ANALYTICS_TAG;
        case 3:
          return TIMESTAMP;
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

  public AppHeartbeatRequest() {
  }

  /**
   * The strings are shared rather than copied. Because String is immutable, the copy is still
   * independent of the source.
   */
  public AppHeartbeatRequest(AppHeartbeatRequest other) {
    __isset_bitfield = other.__isset_bitfield;
    this.trigger = other.trigger;
    this.analyticsTag = other.analyticsTag;
    this.timestamp = other.timestamp;
  }

  public AppHeartbeatRequest deepCopy() {
    return new AppHeartbeatRequest(this);
  }

  /**
   * Clears the set bit as well as zeroing the value, so timestamp reads as unset, as on a new
   * object.
   */
  public void clear() {
    this.trigger = null;
    this.analyticsTag = null;
    setTimestampIsSet(false);
    this.timestamp = 0;
  }

  public String getTrigger() {
    return this.trigger;
  }

  /**
   * Passing null has the same effect as unsetTrigger, since presence is judged by non-null.
   */
  public AppHeartbeatRequest setTrigger(String trigger) {
    this.trigger = trigger;
    return this;
  }

  public void unsetTrigger() {
    this.trigger = null;
  }

  public boolean isSetTrigger() {
    return this.trigger != null;
  }

  public String getAnalyticsTag() {
    return this.analyticsTag;
  }

  /**
   * Passing null has the same effect as unsetAnalyticsTag.
   */
  public AppHeartbeatRequest setAnalyticsTag(String analyticsTag) {
    this.analyticsTag = analyticsTag;
    return this;
  }

  public void unsetAnalyticsTag() {
    this.analyticsTag = null;
  }

  public boolean isSetAnalyticsTag() {
    return this.analyticsTag != null;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  /**
   * Stores the value and raises bit 0 together. A timestamp of 0 set this way still counts as set
   * and is written.
   */
  public AppHeartbeatRequest setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    setTimestampIsSet(true);
    return this;
  }

  /**
   * Clears only the flag. getTimestamp keeps returning the old number.
   */
  public void unsetTimestamp() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetTimestamp() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setTimestampIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field. TIMESTAMP needs a Long, and any other boxed type fails the
    // cast.
    switch (field) {
      case TRIGGER:
        if (value == null) {
          unsetTrigger();
        } else {
          setTrigger((String) value);
        }
        break;
      case ANALYTICS_TAG:
        if (value == null) {
          unsetAnalyticsTag();
        } else {
          setAnalyticsTag((String) value);
        }
        break;
      case TIMESTAMP:
        if (value == null) {
          unsetTimestamp();
        } else {
          setTimestamp((Long) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TRIGGER:
        return getTrigger();
      case ANALYTICS_TAG:
        return getAnalyticsTag();
      case TIMESTAMP:
        // Boxes timestamp even when it is unset, returning 0 or an old value, so check isSet
        // first.
        return getTimestamp();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TRIGGER:
        return isSetTrigger();
      case ANALYTICS_TAG:
        return isSetAnalyticsTag();
      case TIMESTAMP:
        return isSetTimestamp();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Built on compareTo, so two requests are equal when the same fields are set with equal
    // values. For example, two requests with trigger set and timestamp unset match even if their
    // raw timestamp fields differ.
    return that instanceof AppHeartbeatRequest && compareTo((AppHeartbeatRequest) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetTrigger() ? trigger : null);
    list.add(isSetAnalyticsTag() ? analyticsTag : null);
    // An unset timestamp adds null rather than its raw long, which keeps the hash in line with
    // equals.
    list.add(isSetTimestamp() ? timestamp : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(AppHeartbeatRequest other) {
    int lastComparison;
    // For each field, presence is compared first, with unset before set, and then the value.
    // trigger decides before analyticsTag, which decides before timestamp.
    lastComparison = Boolean.compare(isSetTrigger(), other.isSetTrigger());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTrigger()) {
      lastComparison = TBaseHelper.compareTo(this.trigger, other.trigger);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAnalyticsTag(), other.isSetAnalyticsTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnalyticsTag()) {
      lastComparison = TBaseHelper.compareTo(this.analyticsTag, other.analyticsTag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTimestamp(), other.isSetTimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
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
   * Fields already held are not cleared first, so a field absent from the stream keeps its old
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
        case 1: // TRIGGER
          if (schemeField.type == TType.STRING) {
            this.trigger = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // ANALYTICS_TAG
          if (schemeField.type == TType.STRING) {
            this.analyticsTag = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // TIMESTAMP
          // Only an I64 is accepted for timestamp. The set bit is raised together with the value,
          // so the next write will send it.
          if (schemeField.type == TType.I64) {
            this.timestamp = iprot.readI64();
            setTimestampIsSet(true);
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
    // Strings are written only when non-null, and timestamp only when bit 0 is set. The stop
    // marker then ends the struct for the reader's loop.
    if (isSetTrigger()) {
      oprot.writeFieldBegin(TRIGGER_FIELD_DESC);
      oprot.writeString(this.trigger);
      oprot.writeFieldEnd();
    }
    if (isSetAnalyticsTag()) {
      oprot.writeFieldBegin(ANALYTICS_TAG_FIELD_DESC);
      oprot.writeString(this.analyticsTag);
      oprot.writeFieldEnd();
    }
    if (isSetTimestamp()) {
      oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
      oprot.writeI64(this.timestamp);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AppHeartbeatRequest(");
    sb.append("trigger:").append(this.trigger);
    sb.append(", analyticsTag:").append(this.analyticsTag);
    // The raw timestamp is printed whether or not it is set.
    sb.append(", timestamp:").append(this.timestamp);
    sb.append(")");
    return sb.toString();
  }
}
