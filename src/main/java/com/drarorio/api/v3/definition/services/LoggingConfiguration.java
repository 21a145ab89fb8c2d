/*
 * Holds logging settings (a level, two flags and two 64-bit values) as a Thrift struct and moves
 * it to and from a TProtocol. logLevel counts as set when it is non-null, while each of the four
 * primitive fields has its own bit in __isset_bitfield. Setters and read mark fields present, and
 * the unset methods and clear unmark them. write, equals, hashCode and compareTo all consult
 * presence, so a flag that is unset differs from one set to false. The _Fields enum routes generic
 * access by id or name to the typed methods.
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
 * Thrift definition of the back end's struct LoggingConfiguration, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class LoggingConfiguration implements TBase<LoggingConfiguration, LoggingConfiguration._Fields>, java.io.Serializable, Cloneable, Comparable<LoggingConfiguration> {
  private static final TStruct STRUCT_DESC = new TStruct("LoggingConfiguration");

  /**
   * The five fields have ids 1 to 5 with wire types I32, BOOL, BOOL, I64 and I64. logLevel travels
   * as the int from LogLevel.getValue, not as its name.
   */
  private static final TField LOG_LEVEL_FIELD_DESC = new TField("logLevel", TType.I32, (short)1);
  private static final TField RESPECT_WIFI_CONFIGURATION_FIELD_DESC = new TField("respectWifiConfiguration", TType.BOOL, (short)2);
  private static final TField UPLOAD_LOGS_FIELD_DESC = new TField("uploadLogs", TType.BOOL, (short)3);
  private static final TField LOG_UPLOAD_CADENCE_FIELD_DESC = new TField("logUploadCadence", TType.I64, (short)4);
  private static final TField LOG_RETENTION_PERIOD_FIELD_DESC = new TField("logRetentionPeriod", TType.I64, (short)5);

  /**
   * An object reference, so null itself means unset and no bit is needed.
   */
  public LogLevel logLevel;
  public boolean respectWifiConfiguration;
  public boolean uploadLogs;
  public long logUploadCadence;
  public long logRetentionPeriod;

  /**
   * Bit 0 is respectWifiConfiguration, 1 is uploadLogs, 2 is logUploadCadence and 3 is
   * logRetentionPeriod. Each bit index is one less than the field id because logLevel, id 1, takes
   * no bit. A new primitive field would take bit 4 in its set, unset and test calls.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    LOG_LEVEL((short)1, "logLevel"),
    RESPECT_WIFI_CONFIGURATION((short)2, "respectWifiConfiguration"),
    UPLOAD_LOGS((short)3, "uploadLogs"),
    LOG_UPLOAD_CADENCE((short)4, "logUploadCadence"),
    LOG_RETENTION_PERIOD((short)5, "logRetentionPeriod");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for any id outside 1 to 5, and fieldForId passes that null on unchanged.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return LOG_LEVEL;
        case 2:
          return RESPECT_WIFI_CONFIGURATION;
        case 3:
          return UPLOAD_LOGS;
        case 4:
          return LOG_UPLOAD_CADENCE;
        case 5:
          return LOG_RETENTION_PERIOD;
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

  public LoggingConfiguration() {
  }

  /**
   * Copies the bits with the values. Sharing the LogLevel reference is enough because each enum
   * constant is a single instance.
   */
  public LoggingConfiguration(LoggingConfiguration other) {
    __isset_bitfield = other.__isset_bitfield;
    this.logLevel = other.logLevel;
    this.respectWifiConfiguration = other.respectWifiConfiguration;
    this.uploadLogs = other.uploadLogs;
    this.logUploadCadence = other.logUploadCadence;
    this.logRetentionPeriod = other.logRetentionPeriod;
  }

  public LoggingConfiguration deepCopy() {
    return new LoggingConfiguration(this);
  }

  /**
   * Nulling logLevel is its form of unset. The four bits are turned off and their values reset to
   * false or 0, after which write emits an empty struct.
   */
  public void clear() {
    this.logLevel = null;
    setRespectWifiConfigurationIsSet(false);
    this.respectWifiConfiguration = false;
    setUploadLogsIsSet(false);
    this.uploadLogs = false;
    setLogUploadCadenceIsSet(false);
    this.logUploadCadence = 0;
    setLogRetentionPeriodIsSet(false);
    this.logRetentionPeriod = 0;
  }

  public LogLevel getLogLevel() {
    return this.logLevel;
  }

  /**
   * There is no bit to set here, so passing null has the same effect as unsetLogLevel.
   */
  public LoggingConfiguration setLogLevel(LogLevel logLevel) {
    this.logLevel = logLevel;
    return this;
  }

  public void unsetLogLevel() {
    this.logLevel = null;
  }

  public boolean isSetLogLevel() {
    return this.logLevel != null;
  }

  public boolean isRespectWifiConfiguration() {
    return this.respectWifiConfiguration;
  }

  /**
   * Stores the flag, turns on bit 0 and returns this, so setters chain, e.g.
   * setUploadLogs(true).setLogUploadCadence(60).
   */
  public LoggingConfiguration setRespectWifiConfiguration(boolean respectWifiConfiguration) {
    this.respectWifiConfiguration = respectWifiConfiguration;
    setRespectWifiConfigurationIsSet(true);
    return this;
  }

  public void unsetRespectWifiConfiguration() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetRespectWifiConfiguration() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setRespectWifiConfigurationIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public boolean isUploadLogs() {
    return this.uploadLogs;
  }

  public LoggingConfiguration setUploadLogs(boolean uploadLogs) {
    this.uploadLogs = uploadLogs;
    setUploadLogsIsSet(true);
    return this;
  }

  public void unsetUploadLogs() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetUploadLogs() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setUploadLogsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  public long getLogUploadCadence() {
    return this.logUploadCadence;
  }

  public LoggingConfiguration setLogUploadCadence(long logUploadCadence) {
    this.logUploadCadence = logUploadCadence;
    setLogUploadCadenceIsSet(true);
    return this;
  }

  public void unsetLogUploadCadence() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 2);
  }

  public boolean isSetLogUploadCadence() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 2);
  }

  public void setLogUploadCadenceIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 2, value);
  }

  public long getLogRetentionPeriod() {
    return this.logRetentionPeriod;
  }

  public LoggingConfiguration setLogRetentionPeriod(long logRetentionPeriod) {
    this.logRetentionPeriod = logRetentionPeriod;
    setLogRetentionPeriodIsSet(true);
    return this;
  }

  public void unsetLogRetentionPeriod() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 3);
  }

  public boolean isSetLogRetentionPeriod() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 3);
  }

  public void setLogRetentionPeriodIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 3, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; otherwise the value is cast to LogLevel, Boolean or Long to
    // match the field. An Integer passed for logUploadCadence therefore throws ClassCastException
    // instead of widening.
    switch (field) {
      case LOG_LEVEL:
        if (value == null) {
          unsetLogLevel();
        } else {
          setLogLevel((LogLevel) value);
        }
        break;
      case RESPECT_WIFI_CONFIGURATION:
        if (value == null) {
          unsetRespectWifiConfiguration();
        } else {
          setRespectWifiConfiguration((Boolean) value);
        }
        break;
      case UPLOAD_LOGS:
        if (value == null) {
          unsetUploadLogs();
        } else {
          setUploadLogs((Boolean) value);
        }
        break;
      case LOG_UPLOAD_CADENCE:
        if (value == null) {
          unsetLogUploadCadence();
        } else {
          setLogUploadCadence((Long) value);
        }
        break;
      case LOG_RETENTION_PERIOD:
        if (value == null) {
          unsetLogRetentionPeriod();
        } else {
          setLogRetentionPeriod((Long) value);
        }
        break;
    }
  }

  /**
   * Primitive fields are boxed and returned even when unset, as false or 0, while logLevel comes
   * back as null when unset; isSet tells these apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case LOG_LEVEL:
        return getLogLevel();
      case RESPECT_WIFI_CONFIGURATION:
        return isRespectWifiConfiguration();
      case UPLOAD_LOGS:
        return isUploadLogs();
      case LOG_UPLOAD_CADENCE:
        return getLogUploadCadence();
      case LOG_RETENTION_PERIOD:
        return getLogRetentionPeriod();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch, which would otherwise throw NullPointerException
    // on the enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case LOG_LEVEL:
        return isSetLogLevel();
      case RESPECT_WIFI_CONFIGURATION:
        return isSetRespectWifiConfiguration();
      case UPLOAD_LOGS:
        return isSetUploadLogs();
      case LOG_UPLOAD_CADENCE:
        return isSetLogUploadCadence();
      case LOG_RETENTION_PERIOD:
        return isSetLogRetentionPeriod();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality goes through compareTo, so two configurations are equal only when they agree on
    // which fields are present and on every present value.
    return that instanceof LoggingConfiguration && compareTo((LoggingConfiguration) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // logLevel contributes its wire int and any unset field contributes null, so hashCode
    // distinguishes the same cases that equals does.
    list.add(isSetLogLevel() ? logLevel.getValue() : null);
    list.add(isSetRespectWifiConfiguration() ? respectWifiConfiguration : null);
    list.add(isSetUploadLogs() ? uploadLogs : null);
    list.add(isSetLogUploadCadence() ? logUploadCadence : null);
    list.add(isSetLogRetentionPeriod() ? logRetentionPeriod : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(LoggingConfiguration other) {
    int lastComparison;
    // Fields are compared in id order, presence before value, and Boolean.compare ranks unset
    // before set. A configuration with logLevel null therefore sorts below one with INFO, whatever
    // the later fields hold. Values are compared only when both sides have the field.
    lastComparison = Boolean.compare(isSetLogLevel(), other.isSetLogLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogLevel()) {
      lastComparison = TBaseHelper.compareTo(this.logLevel, other.logLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetRespectWifiConfiguration(), other.isSetRespectWifiConfiguration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRespectWifiConfiguration()) {
      lastComparison = TBaseHelper.compareTo(this.respectWifiConfiguration, other.respectWifiConfiguration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUploadLogs(), other.isSetUploadLogs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUploadLogs()) {
      lastComparison = TBaseHelper.compareTo(this.uploadLogs, other.uploadLogs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLogUploadCadence(), other.isSetLogUploadCadence());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogUploadCadence()) {
      lastComparison = TBaseHelper.compareTo(this.logUploadCadence, other.logUploadCadence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLogRetentionPeriod(), other.isSetLogRetentionPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogRetentionPeriod()) {
      lastComparison = TBaseHelper.compareTo(this.logRetentionPeriod, other.logRetentionPeriod);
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
    // Loops until the STOP marker without clearing first, so a field absent from the input keeps
    // whatever value and presence it had before.
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // LOG_LEVEL
          // findByValue returns null for any int other than 0, 1, 3, 7 or 15. A received 2
          // therefore leaves logLevel null, replacing a level set earlier.
          if (schemeField.type == TType.I32) {
            this.logLevel = LogLevel.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // RESPECT_WIFI_CONFIGURATION
          // A matching id with the wrong wire type is skipped and leaves the field untouched; ids
          // 3 to 5 below work the same way.
          if (schemeField.type == TType.BOOL) {
            this.respectWifiConfiguration = iprot.readBool();
            setRespectWifiConfigurationIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // UPLOAD_LOGS
          if (schemeField.type == TType.BOOL) {
            this.uploadLogs = iprot.readBool();
            setUploadLogsIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // LOG_UPLOAD_CADENCE
          if (schemeField.type == TType.I64) {
            this.logUploadCadence = iprot.readI64();
            setLogUploadCadenceIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // LOG_RETENTION_PERIOD
          if (schemeField.type == TType.I64) {
            this.logRetentionPeriod = iprot.readI64();
            setLogRetentionPeriodIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped by type, so input that carries extra fields still reads.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Only present fields are written, and a level of WARNING goes out as the int 3.
    if (isSetLogLevel()) {
      oprot.writeFieldBegin(LOG_LEVEL_FIELD_DESC);
      oprot.writeI32(this.logLevel.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetRespectWifiConfiguration()) {
      oprot.writeFieldBegin(RESPECT_WIFI_CONFIGURATION_FIELD_DESC);
      oprot.writeBool(this.respectWifiConfiguration);
      oprot.writeFieldEnd();
    }
    if (isSetUploadLogs()) {
      oprot.writeFieldBegin(UPLOAD_LOGS_FIELD_DESC);
      oprot.writeBool(this.uploadLogs);
      oprot.writeFieldEnd();
    }
    if (isSetLogUploadCadence()) {
      oprot.writeFieldBegin(LOG_UPLOAD_CADENCE_FIELD_DESC);
      oprot.writeI64(this.logUploadCadence);
      oprot.writeFieldEnd();
    }
    if (isSetLogRetentionPeriod()) {
      oprot.writeFieldBegin(LOG_RETENTION_PERIOD_FIELD_DESC);
      oprot.writeI64(this.logRetentionPeriod);
      oprot.writeFieldEnd();
    }
    // The field stop marks the struct's end, which is the condition read's loop waits for.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LoggingConfiguration(");
    // Prints values without checking presence: an unset logLevel shows as null, a set one by its
    // constant name, and unset primitive fields show as false or 0.
    sb.append("logLevel:").append(this.logLevel);
    sb.append(", respectWifiConfiguration:").append(this.respectWifiConfiguration);
    sb.append(", uploadLogs:").append(this.uploadLogs);
    sb.append(", logUploadCadence:").append(this.logUploadCadence);
    sb.append(", logRetentionPeriod:").append(this.logRetentionPeriod);
    sb.append(")");
    return sb.toString();
  }
}
