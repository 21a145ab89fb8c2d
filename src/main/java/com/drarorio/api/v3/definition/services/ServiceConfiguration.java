/*
 * Holds one configuration record of nine optional members and moves it to and from a Thrift
 * TProtocol. Two members travel as 32-bit integers and seven as nested structs. A member counts as
 * set exactly when its field is non-null, and that one rule drives copying, equality, hashing,
 * ordering and serialization alike. write emits only set members in id order and ends with a stop
 * marker; read consumes fields until that marker, dispatching on the numeric id. Ids 1 to 9 must
 * agree across the descriptors, the _Fields enum and the cases in read.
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
 * Thrift definition of the back end's struct ServiceConfiguration, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ServiceConfiguration implements TBase<ServiceConfiguration, ServiceConfiguration._Fields>, java.io.Serializable, Cloneable, Comparable<ServiceConfiguration> {
  /**
   * Struct descriptor passed to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ServiceConfiguration");

  /**
   * Each descriptor fixes a member's wire id and wire type; write uses both, and read accepts a
   * field only when the incoming type matches the one listed here.
   */
  private static final TField SCOPE_DATA_CAPTURE_METHOD_FIELD_DESC = new TField("scopeDataCaptureMethod", TType.I32, (short)1);
  /**
   * The STRUCT type here pairs with the nested read and write calls for appPreferences; changing
   * it alone would make read skip the field.
   */
  private static final TField APP_PREFERENCES_FIELD_DESC = new TField("appPreferences", TType.STRUCT, (short)2);
  private static final TField JOURNEY_TAGGING_CONFIG_FIELD_DESC = new TField("journeyTaggingConfig", TType.STRUCT, (short)3);
  private static final TField PASSWORDLESS_CONFIG_FIELD_DESC = new TField("passwordlessConfig", TType.STRUCT, (short)4);
  private static final TField LOGGING_CONFIGURATION_FIELD_DESC = new TField("loggingConfiguration", TType.STRUCT, (short)5);
  private static final TField BLUETOOTH_DEVICE_FEATURE_FIELD_DESC = new TField("bluetoothDeviceFeature", TType.STRUCT, (short)6);
  private static final TField CONTACT_US_FEATURE_FIELD_DESC = new TField("contactUsFeature", TType.STRUCT, (short)7);
  /**
   * I32 because the value travels as its integer code through getValue and findByValue, like
   * scopeDataCaptureMethod.
   */
  private static final TField JOURNEY_DATA_FORMAT_FIELD_DESC = new TField("journeyDataFormat", TType.I32, (short)8);
  private static final TField HEARTBEAT_FEATURE_FIELD_DESC = new TField("heartbeatFeature", TType.STRUCT, (short)9);

  /**
   * Public and nullable: null means unset, so assigning directly has the same effect as the
   * setters.
   */
  public ScopeDataCaptureMethod scopeDataCaptureMethod;
  public AppPreferences appPreferences;
  public JourneyTaggingConfig journeyTaggingConfig;
  public PasswordlessConfig passwordlessConfig;
  public LoggingConfiguration loggingConfiguration;
  public BluetoothDeviceFeature bluetoothDeviceFeature;
  public ContactUsFeature contactUsFeature;
  public JourneyDataFormat journeyDataFormat;
  public HeartbeatFeature heartbeatFeature;

  /**
   * Maps each member to its wire id and name for the generic setFieldValue, getFieldValue and
   * isSet accessors.
   */
  public enum _Fields implements TFieldIdEnum {
    SCOPE_DATA_CAPTURE_METHOD((short)1, "scopeDataCaptureMethod"),
    APP_PREFERENCES((short)2, "appPreferences"),
    JOURNEY_TAGGING_CONFIG((short)3, "journeyTaggingConfig"),
    PASSWORDLESS_CONFIG((short)4, "passwordlessConfig"),
    LOGGING_CONFIGURATION((short)5, "loggingConfiguration"),
    BLUETOOTH_DEVICE_FEATURE((short)6, "bluetoothDeviceFeature"),
    CONTACT_US_FEATURE((short)7, "contactUsFeature"),
    JOURNEY_DATA_FORMAT((short)8, "journeyDataFormat"),
    HEARTBEAT_FEATURE((short)9, "heartbeatFeature");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for any id outside 1 to 9, so callers of fieldForId must handle null; for
     * example, findByThriftId(10) gives null.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return SCOPE_DATA_CAPTURE_METHOD;
        case 2:
          return APP_PREFERENCES;
        case 3:
          return JOURNEY_TAGGING_CONFIG;
        case 4:
          return PASSWORDLESS_CONFIG;
        case 5:
          return LOGGING_CONFIGURATION;
        case 6:
          return BLUETOOTH_DEVICE_FEATURE;
        case 7:
          return CONTACT_US_FEATURE;
        case 8:
          return JOURNEY_DATA_FORMAT;
        case 9:
          return HEARTBEAT_FEATURE;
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

  /**
   * Starts with every member unset.
   */
  public ServiceConfiguration() {
  }

  /**
   * The two integer-coded members are assigned by reference, while each set struct member is
   * rebuilt through its own copy constructor; unset members stay null. A null other throws
   * NullPointerException on the first field access.
   */
  public ServiceConfiguration(ServiceConfiguration other) {
    this.scopeDataCaptureMethod = other.scopeDataCaptureMethod;
    if (other.isSetAppPreferences()) {
      this.appPreferences = new AppPreferences(other.appPreferences);
    }
    if (other.isSetJourneyTaggingConfig()) {
      this.journeyTaggingConfig = new JourneyTaggingConfig(other.journeyTaggingConfig);
    }
    if (other.isSetPasswordlessConfig()) {
      this.passwordlessConfig = new PasswordlessConfig(other.passwordlessConfig);
    }
    if (other.isSetLoggingConfiguration()) {
      this.loggingConfiguration = new LoggingConfiguration(other.loggingConfiguration);
    }
    if (other.isSetBluetoothDeviceFeature()) {
      this.bluetoothDeviceFeature = new BluetoothDeviceFeature(other.bluetoothDeviceFeature);
    }
    if (other.isSetContactUsFeature()) {
      this.contactUsFeature = new ContactUsFeature(other.contactUsFeature);
    }
    this.journeyDataFormat = other.journeyDataFormat;
    if (other.isSetHeartbeatFeature()) {
      this.heartbeatFeature = new HeartbeatFeature(other.heartbeatFeature);
    }
  }

  /**
   * Builds the copy through the copy constructor.
   */
  public ServiceConfiguration deepCopy() {
    return new ServiceConfiguration(this);
  }

  /**
   * Afterwards every isSet check returns false and write emits an empty struct.
   */
  public void clear() {
    this.scopeDataCaptureMethod = null;
    this.appPreferences = null;
    this.journeyTaggingConfig = null;
    this.passwordlessConfig = null;
    this.loggingConfiguration = null;
    this.bluetoothDeviceFeature = null;
    this.contactUsFeature = null;
    this.journeyDataFormat = null;
    this.heartbeatFeature = null;
  }

  public ScopeDataCaptureMethod getScopeDataCaptureMethod() {
    return this.scopeDataCaptureMethod;
  }

  /**
   * Returns this so that calls can be chained; passing null has the same effect as
   * unsetScopeDataCaptureMethod.
   */
  public ServiceConfiguration setScopeDataCaptureMethod(ScopeDataCaptureMethod scopeDataCaptureMethod) {
    this.scopeDataCaptureMethod = scopeDataCaptureMethod;
    return this;
  }

  public void unsetScopeDataCaptureMethod() {
    this.scopeDataCaptureMethod = null;
  }

  /**
   * Null is the only test, so a field holding any non-null value counts as present.
   */
  public boolean isSetScopeDataCaptureMethod() {
    return this.scopeDataCaptureMethod != null;
  }

  public AppPreferences getAppPreferences() {
    return this.appPreferences;
  }

  /**
   * Stores the caller's object itself, so later changes to it show through this record.
   */
  public ServiceConfiguration setAppPreferences(AppPreferences appPreferences) {
    this.appPreferences = appPreferences;
    return this;
  }

  public void unsetAppPreferences() {
    this.appPreferences = null;
  }

  public boolean isSetAppPreferences() {
    return this.appPreferences != null;
  }

  public JourneyTaggingConfig getJourneyTaggingConfig() {
    return this.journeyTaggingConfig;
  }

  public ServiceConfiguration setJourneyTaggingConfig(JourneyTaggingConfig journeyTaggingConfig) {
    this.journeyTaggingConfig = journeyTaggingConfig;
    return this;
  }

  public void unsetJourneyTaggingConfig() {
    this.journeyTaggingConfig = null;
  }

  public boolean isSetJourneyTaggingConfig() {
    return this.journeyTaggingConfig != null;
  }

  public PasswordlessConfig getPasswordlessConfig() {
    return this.passwordlessConfig;
  }

  public ServiceConfiguration setPasswordlessConfig(PasswordlessConfig passwordlessConfig) {
    this.passwordlessConfig = passwordlessConfig;
    return this;
  }

  public void unsetPasswordlessConfig() {
    this.passwordlessConfig = null;
  }

  public boolean isSetPasswordlessConfig() {
    return this.passwordlessConfig != null;
  }

  public LoggingConfiguration getLoggingConfiguration() {
    return this.loggingConfiguration;
  }

  public ServiceConfiguration setLoggingConfiguration(LoggingConfiguration loggingConfiguration) {
    this.loggingConfiguration = loggingConfiguration;
    return this;
  }

  public void unsetLoggingConfiguration() {
    this.loggingConfiguration = null;
  }

  public boolean isSetLoggingConfiguration() {
    return this.loggingConfiguration != null;
  }

  public BluetoothDeviceFeature getBluetoothDeviceFeature() {
    return this.bluetoothDeviceFeature;
  }

  public ServiceConfiguration setBluetoothDeviceFeature(BluetoothDeviceFeature bluetoothDeviceFeature) {
    this.bluetoothDeviceFeature = bluetoothDeviceFeature;
    return this;
  }

  public void unsetBluetoothDeviceFeature() {
    this.bluetoothDeviceFeature = null;
  }

  public boolean isSetBluetoothDeviceFeature() {
    return this.bluetoothDeviceFeature != null;
  }

  public ContactUsFeature getContactUsFeature() {
    return this.contactUsFeature;
  }

  public ServiceConfiguration setContactUsFeature(ContactUsFeature contactUsFeature) {
    this.contactUsFeature = contactUsFeature;
    return this;
  }

  public void unsetContactUsFeature() {
    this.contactUsFeature = null;
  }

  public boolean isSetContactUsFeature() {
    return this.contactUsFeature != null;
  }

  public JourneyDataFormat getJourneyDataFormat() {
    return this.journeyDataFormat;
  }

  /**
   * Chainable setter, where null leaves the member unset.
   */
  public ServiceConfiguration setJourneyDataFormat(JourneyDataFormat journeyDataFormat) {
    this.journeyDataFormat = journeyDataFormat;
    return this;
  }

  public void unsetJourneyDataFormat() {
    this.journeyDataFormat = null;
  }

  public boolean isSetJourneyDataFormat() {
    return this.journeyDataFormat != null;
  }

  public HeartbeatFeature getHeartbeatFeature() {
    return this.heartbeatFeature;
  }

  public ServiceConfiguration setHeartbeatFeature(HeartbeatFeature heartbeatFeature) {
    this.heartbeatFeature = heartbeatFeature;
    return this;
  }

  public void unsetHeartbeatFeature() {
    this.heartbeatFeature = null;
  }

  public boolean isSetHeartbeatFeature() {
    return this.heartbeatFeature != null;
  }

  /**
   * A null value unsets the member, and a value of the wrong class throws ClassCastException at
   * the cast. A null field throws NullPointerException at the switch.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case SCOPE_DATA_CAPTURE_METHOD:
        if (value == null) {
          unsetScopeDataCaptureMethod();
        } else {
          setScopeDataCaptureMethod((ScopeDataCaptureMethod) value);
        }
        break;
      case APP_PREFERENCES:
        if (value == null) {
          unsetAppPreferences();
        } else {
          setAppPreferences((AppPreferences) value);
        }
        break;
      case JOURNEY_TAGGING_CONFIG:
        if (value == null) {
          unsetJourneyTaggingConfig();
        } else {
          setJourneyTaggingConfig((JourneyTaggingConfig) value);
        }
        break;
      case PASSWORDLESS_CONFIG:
        if (value == null) {
          unsetPasswordlessConfig();
        } else {
          setPasswordlessConfig((PasswordlessConfig) value);
        }
        break;
      case LOGGING_CONFIGURATION:
        if (value == null) {
          unsetLoggingConfiguration();
        } else {
          setLoggingConfiguration((LoggingConfiguration) value);
        }
        break;
      case BLUETOOTH_DEVICE_FEATURE:
        if (value == null) {
          unsetBluetoothDeviceFeature();
        } else {
          setBluetoothDeviceFeature((BluetoothDeviceFeature) value);
        }
        break;
      case CONTACT_US_FEATURE:
        if (value == null) {
          unsetContactUsFeature();
        } else {
          setContactUsFeature((ContactUsFeature) value);
        }
        break;
      case JOURNEY_DATA_FORMAT:
        if (value == null) {
          unsetJourneyDataFormat();
        } else {
          setJourneyDataFormat((JourneyDataFormat) value);
        }
        break;
      case HEARTBEAT_FEATURE:
        if (value == null) {
          unsetHeartbeatFeature();
        } else {
          setHeartbeatFeature((HeartbeatFeature) value);
        }
        break;
    }
  }

  /**
   * Every case returns, so the exception after the switch is reached only by an enum constant with
   * no case here.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case SCOPE_DATA_CAPTURE_METHOD:
        return getScopeDataCaptureMethod();
      case APP_PREFERENCES:
        return getAppPreferences();
      case JOURNEY_TAGGING_CONFIG:
        return getJourneyTaggingConfig();
      case PASSWORDLESS_CONFIG:
        return getPasswordlessConfig();
      case LOGGING_CONFIGURATION:
        return getLoggingConfiguration();
      case BLUETOOTH_DEVICE_FEATURE:
        return getBluetoothDeviceFeature();
      case CONTACT_US_FEATURE:
        return getContactUsFeature();
      case JOURNEY_DATA_FORMAT:
        return getJourneyDataFormat();
      case HEARTBEAT_FEATURE:
        return getHeartbeatFeature();
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike the other generic accessors, this one checks for a null field and rejects it
   * explicitly.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case SCOPE_DATA_CAPTURE_METHOD:
        return isSetScopeDataCaptureMethod();
      case APP_PREFERENCES:
        return isSetAppPreferences();
      case JOURNEY_TAGGING_CONFIG:
        return isSetJourneyTaggingConfig();
      case PASSWORDLESS_CONFIG:
        return isSetPasswordlessConfig();
      case LOGGING_CONFIGURATION:
        return isSetLoggingConfiguration();
      case BLUETOOTH_DEVICE_FEATURE:
        return isSetBluetoothDeviceFeature();
      case CONTACT_US_FEATURE:
        return isSetContactUsFeature();
      case JOURNEY_DATA_FORMAT:
        return isSetJourneyDataFormat();
      case HEARTBEAT_FEATURE:
        return isSetHeartbeatFeature();
    }
    throw new IllegalStateException();
  }

  /**
   * Equality is defined through compareTo, so two records are equal only when every member has the
   * same set state and set members compare as zero.
   */
  @Override
  public boolean equals(Object that) {
    return that instanceof ServiceConfiguration && compareTo((ServiceConfiguration) that) == 0;
  }

  /**
   * Each member adds one list slot, holding the integer code for the two integer-coded members,
   * the object itself for struct members, and null when unset. For example, a record with only
   * journeyDataFormat set hashes a list of eight nulls plus that code in slot eight.
   */
  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetScopeDataCaptureMethod() ? scopeDataCaptureMethod.getValue() : null);
    list.add(isSetAppPreferences() ? appPreferences : null);
    list.add(isSetJourneyTaggingConfig() ? journeyTaggingConfig : null);
    list.add(isSetPasswordlessConfig() ? passwordlessConfig : null);
    list.add(isSetLoggingConfiguration() ? loggingConfiguration : null);
    list.add(isSetBluetoothDeviceFeature() ? bluetoothDeviceFeature : null);
    list.add(isSetContactUsFeature() ? contactUsFeature : null);
    list.add(isSetJourneyDataFormat() ? journeyDataFormat.getValue() : null);
    list.add(isSetHeartbeatFeature() ? heartbeatFeature : null);
    return list.hashCode();
  }

  /**
   * Members are compared in id order, and the first difference decides. For each member the set
   * state is compared first; because Boolean.compare(false, true) is -1, an unset member sorts
   * before a set one. Values are compared only when both records have the member set. A null other
   * throws NullPointerException.
   */
  @Override
  public int compareTo(ServiceConfiguration other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetScopeDataCaptureMethod(), other.isSetScopeDataCaptureMethod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The set states are already known to be equal here, so checking this side alone covers both.
    if (isSetScopeDataCaptureMethod()) {
      lastComparison = TBaseHelper.compareTo(this.scopeDataCaptureMethod, other.scopeDataCaptureMethod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAppPreferences(), other.isSetAppPreferences());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppPreferences()) {
      lastComparison = TBaseHelper.compareTo(this.appPreferences, other.appPreferences);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetJourneyTaggingConfig(), other.isSetJourneyTaggingConfig());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyTaggingConfig()) {
      lastComparison = TBaseHelper.compareTo(this.journeyTaggingConfig, other.journeyTaggingConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetPasswordlessConfig(), other.isSetPasswordlessConfig());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPasswordlessConfig()) {
      lastComparison = TBaseHelper.compareTo(this.passwordlessConfig, other.passwordlessConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLoggingConfiguration(), other.isSetLoggingConfiguration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoggingConfiguration()) {
      lastComparison = TBaseHelper.compareTo(this.loggingConfiguration, other.loggingConfiguration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetBluetoothDeviceFeature(), other.isSetBluetoothDeviceFeature());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBluetoothDeviceFeature()) {
      lastComparison = TBaseHelper.compareTo(this.bluetoothDeviceFeature, other.bluetoothDeviceFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetContactUsFeature(), other.isSetContactUsFeature());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactUsFeature()) {
      lastComparison = TBaseHelper.compareTo(this.contactUsFeature, other.contactUsFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetJourneyDataFormat(), other.isSetJourneyDataFormat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyDataFormat()) {
      lastComparison = TBaseHelper.compareTo(this.journeyDataFormat, other.journeyDataFormat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetHeartbeatFeature(), other.isSetHeartbeatFeature());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeartbeatFeature()) {
      lastComparison = TBaseHelper.compareTo(this.heartbeatFeature, other.heartbeatFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields until a STOP marker. A known id with an unexpected wire type is skipped, and so
   * is any unknown id, so extra fields from a sender do not break decoding. Members absent from
   * the input keep their current values, because nothing is cleared first; call clear beforehand
   * to decode into a reused instance.
   */
  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      // The STOP marker from writeFieldStop is the only way out of the loop.
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // SCOPE_DATA_CAPTURE_METHOD
          if (schemeField.type == TType.I32) {
            // The member takes whatever findByValue returns for the wire integer; if that is null,
            // the member reads as unset.
            this.scopeDataCaptureMethod = ScopeDataCaptureMethod.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // APP_PREFERENCES
          if (schemeField.type == TType.STRUCT) {
            // The nested struct is fully decoded into a new object before the assignment, so an
            // exception thrown midway leaves the previous value in place.
            AppPreferences _v1 = new AppPreferences();
            _v1.read(iprot);
            this.appPreferences = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // JOURNEY_TAGGING_CONFIG
          if (schemeField.type == TType.STRUCT) {
            JourneyTaggingConfig _v1 = new JourneyTaggingConfig();
            _v1.read(iprot);
            this.journeyTaggingConfig = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // PASSWORDLESS_CONFIG
          if (schemeField.type == TType.STRUCT) {
            PasswordlessConfig _v1 = new PasswordlessConfig();
            _v1.read(iprot);
            this.passwordlessConfig = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // LOGGING_CONFIGURATION
          if (schemeField.type == TType.STRUCT) {
            LoggingConfiguration _v1 = new LoggingConfiguration();
            _v1.read(iprot);
            this.loggingConfiguration = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // BLUETOOTH_DEVICE_FEATURE
          if (schemeField.type == TType.STRUCT) {
            BluetoothDeviceFeature _v1 = new BluetoothDeviceFeature();
            _v1.read(iprot);
            this.bluetoothDeviceFeature = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // CONTACT_US_FEATURE
          if (schemeField.type == TType.STRUCT) {
            ContactUsFeature _v1 = new ContactUsFeature();
            _v1.read(iprot);
            this.contactUsFeature = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // JOURNEY_DATA_FORMAT
          if (schemeField.type == TType.I32) {
            this.journeyDataFormat = JourneyDataFormat.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // HEARTBEAT_FEATURE
          if (schemeField.type == TType.STRUCT) {
            HeartbeatFeature _v1 = new HeartbeatFeature();
            _v1.read(iprot);
            this.heartbeatFeature = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Skipping consumes the whole value, including nested content, so the next readFieldBegin
        // starts at a field boundary.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      // Must follow every field, whether read or skipped, to keep the protocol's field framing
      // balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Emits only set members, in ascending id order, so an unset member is absent on the wire rather
   * than encoded as null. Nothing checks for required members, so an all-unset record writes just
   * the struct frame and the stop marker.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetScopeDataCaptureMethod()) {
      oprot.writeFieldBegin(SCOPE_DATA_CAPTURE_METHOD_FIELD_DESC);
      oprot.writeI32(this.scopeDataCaptureMethod.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetAppPreferences()) {
      oprot.writeFieldBegin(APP_PREFERENCES_FIELD_DESC);
      this.appPreferences.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetJourneyTaggingConfig()) {
      oprot.writeFieldBegin(JOURNEY_TAGGING_CONFIG_FIELD_DESC);
      this.journeyTaggingConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetPasswordlessConfig()) {
      oprot.writeFieldBegin(PASSWORDLESS_CONFIG_FIELD_DESC);
      this.passwordlessConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetLoggingConfiguration()) {
      oprot.writeFieldBegin(LOGGING_CONFIGURATION_FIELD_DESC);
      this.loggingConfiguration.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetBluetoothDeviceFeature()) {
      oprot.writeFieldBegin(BLUETOOTH_DEVICE_FEATURE_FIELD_DESC);
      this.bluetoothDeviceFeature.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetContactUsFeature()) {
      oprot.writeFieldBegin(CONTACT_US_FEATURE_FIELD_DESC);
      this.contactUsFeature.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetJourneyDataFormat()) {
      oprot.writeFieldBegin(JOURNEY_DATA_FORMAT_FIELD_DESC);
      oprot.writeI32(this.journeyDataFormat.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetHeartbeatFeature()) {
      oprot.writeFieldBegin(HEARTBEAT_FEATURE_FIELD_DESC);
      this.heartbeatFeature.write(oprot);
      oprot.writeFieldEnd();
    }
    // read relies on this marker to end its loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Unset members print as null, and struct members use their own toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServiceConfiguration(");
    sb.append("scopeDataCaptureMethod:").append(this.scopeDataCaptureMethod);
    sb.append(", appPreferences:").append(this.appPreferences);
    sb.append(", journeyTaggingConfig:").append(this.journeyTaggingConfig);
    sb.append(", passwordlessConfig:").append(this.passwordlessConfig);
    sb.append(", loggingConfiguration:").append(this.loggingConfiguration);
    sb.append(", bluetoothDeviceFeature:").append(this.bluetoothDeviceFeature);
    sb.append(", contactUsFeature:").append(this.contactUsFeature);
    sb.append(", journeyDataFormat:").append(this.journeyDataFormat);
    sb.append(", heartbeatFeature:").append(this.heartbeatFeature);
    sb.append(")");
    return sb.toString();
  }
}
