/*
 * Holds a platform, app id, device id, channel and a nested VersionIdentifier, exchanged as Thrift
 * struct fields 1 to 5. Every field is an object reference, so null means unset and no bitfield is
 * kept. The copy constructor gives the nested VersionIdentifier a new instance but shares the
 * other references. read builds the nested struct by calling VersionIdentifier.read, and write
 * calls its write. compareTo walks the five fields in id order, and equals and hashCode follow the
 * same rule that a null field counts as unset.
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
import com.drarorio.api.v3.definition.data.Platform;

/**
 * Thrift definition of the back end's struct ByVersionIdentifier, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ByVersionIdentifier implements TBase<ByVersionIdentifier, ByVersionIdentifier._Fields>, java.io.Serializable, Cloneable, Comparable<ByVersionIdentifier> {
  private static final TStruct STRUCT_DESC = new TStruct("ByVersionIdentifier");

  /**
   * Platform travels as an I32; write sends platform.getValue() and read turns the number back
   * with Platform.findByValue.
   */
  private static final TField PLATFORM_FIELD_DESC = new TField("platform", TType.I32, (short)1);
  private static final TField APP_ID_FIELD_DESC = new TField("appId", TType.STRING, (short)2);
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", TType.STRING, (short)3);
  private static final TField CHANNEL_FIELD_DESC = new TField("channel", TType.STRING, (short)4);
  /**
   * Field 5 is a nested struct, read and written through VersionIdentifier's own read and write.
   */
  private static final TField VERSION_IDENTIFIER_FIELD_DESC = new TField("versionIdentifier", TType.STRUCT, (short)5);

  /**
   * There is no __isset_bitfield here: each of the five fields counts as set exactly when it is
   * non-null.
   */
  public Platform platform;
  public String appId;
  public String deviceId;
  public String channel;
  public VersionIdentifier versionIdentifier;

  public enum _Fields implements TFieldIdEnum {
    PLATFORM((short)1, "platform"),
    APP_ID((short)2, "appId"),
    DEVICE_ID((short)3, "deviceId"),
    CHANNEL((short)4, "channel"),
    VERSION_IDENTIFIER((short)5, "versionIdentifier");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Ids 1 to 5 map to the constants in declaration order; any other id gives null.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PLATFORM;
        case 2:
          return APP_ID;
        case 3:
          return DEVICE_ID;
        case 4:
          return CHANNEL;
        case 5:
          return VERSION_IDENTIFIER;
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

  public ByVersionIdentifier() {
  }

  /**
   * platform, appId, deviceId and channel are copied by reference, while versionIdentifier gets a
   * new instance from VersionIdentifier's copy constructor, so the two objects do not share that
   * reference.
   */
  public ByVersionIdentifier(ByVersionIdentifier other) {
    this.platform = other.platform;
    this.appId = other.appId;
    this.deviceId = other.deviceId;
    this.channel = other.channel;
    // The check keeps a null nested struct null rather than passing null to the copy constructor.
    if (other.isSetVersionIdentifier()) {
      this.versionIdentifier = new VersionIdentifier(other.versionIdentifier);
    }
  }

  public ByVersionIdentifier deepCopy() {
    return new ByVersionIdentifier(this);
  }

  /**
   * Leaves every field null, so a later write emits only the STOP marker.
   */
  public void clear() {
    this.platform = null;
    this.appId = null;
    this.deviceId = null;
    this.channel = null;
    this.versionIdentifier = null;
  }

  public Platform getPlatform() {
    return this.platform;
  }

  public ByVersionIdentifier setPlatform(Platform platform) {
    this.platform = platform;
    return this;
  }

  public void unsetPlatform() {
    this.platform = null;
  }

  public boolean isSetPlatform() {
    return this.platform != null;
  }

  public String getAppId() {
    return this.appId;
  }

  public ByVersionIdentifier setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  public void unsetAppId() {
    this.appId = null;
  }

  public boolean isSetAppId() {
    return this.appId != null;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public ByVersionIdentifier setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public void unsetDeviceId() {
    this.deviceId = null;
  }

  public boolean isSetDeviceId() {
    return this.deviceId != null;
  }

  public String getChannel() {
    return this.channel;
  }

  public ByVersionIdentifier setChannel(String channel) {
    this.channel = channel;
    return this;
  }

  public void unsetChannel() {
    this.channel = null;
  }

  public boolean isSetChannel() {
    return this.channel != null;
  }

  public VersionIdentifier getVersionIdentifier() {
    return this.versionIdentifier;
  }

  /**
   * Stores the given reference without copying, so later changes made by the caller show through
   * this instance.
   */
  public ByVersionIdentifier setVersionIdentifier(VersionIdentifier versionIdentifier) {
    this.versionIdentifier = versionIdentifier;
    return this;
  }

  public void unsetVersionIdentifier() {
    this.versionIdentifier = null;
  }

  public boolean isSetVersionIdentifier() {
    return this.versionIdentifier != null;
  }

  /**
   * A null value unsets the named field; otherwise the value is cast to the field's type, so a
   * mismatched type throws ClassCastException, and a null field throws NullPointerException at the
   * switch.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PLATFORM:
        if (value == null) {
          unsetPlatform();
        } else {
          setPlatform((Platform) value);
        }
        break;
      case APP_ID:
        if (value == null) {
          unsetAppId();
        } else {
          setAppId((String) value);
        }
        break;
      case DEVICE_ID:
        if (value == null) {
          unsetDeviceId();
        } else {
          setDeviceId((String) value);
        }
        break;
      case CHANNEL:
        if (value == null) {
          unsetChannel();
        } else {
          setChannel((String) value);
        }
        break;
      case VERSION_IDENTIFIER:
        if (value == null) {
          unsetVersionIdentifier();
        } else {
          setVersionIdentifier((VersionIdentifier) value);
        }
        break;
    }
  }

  /**
   * Returns the stored reference, which is null for unset fields, without copying it.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PLATFORM:
        return getPlatform();
      case APP_ID:
        return getAppId();
      case DEVICE_ID:
        return getDeviceId();
      case CHANNEL:
        return getChannel();
      case VERSION_IDENTIFIER:
        return getVersionIdentifier();
    }
    throw new IllegalStateException();
  }

  /**
   * Rejects a null field with IllegalArgumentException before the switch would fail on it.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PLATFORM:
        return isSetPlatform();
      case APP_ID:
        return isSetAppId();
      case DEVICE_ID:
        return isSetDeviceId();
      case CHANNEL:
        return isSetChannel();
      case VERSION_IDENTIFIER:
        return isSetVersionIdentifier();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality is defined through compareTo, so two instances are equal exactly when every field
    // agrees in set state and, where set, in value.
    return that instanceof ByVersionIdentifier && compareTo((ByVersionIdentifier) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // The platform contributes its int from getValue rather than the enum reference, and unset
    // fields contribute null.
    list.add(isSetPlatform() ? platform.getValue() : null);
    list.add(isSetAppId() ? appId : null);
    list.add(isSetDeviceId() ? deviceId : null);
    list.add(isSetChannel() ? channel : null);
    // The nested struct enters the hash through its own hashCode.
    list.add(isSetVersionIdentifier() ? versionIdentifier : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ByVersionIdentifier other) {
    int lastComparison;
    // Fields are compared in id order, each first by set state with unset before set, then by
    // value, and the first difference decides; for example, equal platforms with appId "a" against
    // "b" return a negative number without looking at deviceId.
    lastComparison = Boolean.compare(isSetPlatform(), other.isSetPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatform()) {
      lastComparison = TBaseHelper.compareTo(this.platform, other.platform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAppId(), other.isSetAppId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppId()) {
      lastComparison = TBaseHelper.compareTo(this.appId, other.appId);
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
    lastComparison = Boolean.compare(isSetChannel(), other.isSetChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannel()) {
      lastComparison = TBaseHelper.compareTo(this.channel, other.channel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetVersionIdentifier(), other.isSetVersionIdentifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionIdentifier()) {
      // The nested structs are ordered by VersionIdentifier's compareTo, reached through
      // TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.versionIdentifier, other.versionIdentifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 5, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // PLATFORM
          if (schemeField.type == TType.I32) {
            this.platform = Platform.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // APP_ID
          if (schemeField.type == TType.STRING) {
            this.appId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // DEVICE_ID
          if (schemeField.type == TType.STRING) {
            this.deviceId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // CHANNEL
          if (schemeField.type == TType.STRING) {
            this.channel = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // VERSION_IDENTIFIER
          // The nested struct is read into a fresh VersionIdentifier and assigned only after its
          // read returns, so an exception thrown midway leaves the previous versionIdentifier in
          // place.
          if (schemeField.type == TType.STRUCT) {
            VersionIdentifier _v1 = new VersionIdentifier();
            _v1.read(iprot);
            this.versionIdentifier = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids and type mismatches are skipped, leaving the fields they would have filled
        // as they were before the read.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    // Fields missing from the stream keep whatever they held, since read never calls clear.
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetPlatform()) {
      oprot.writeFieldBegin(PLATFORM_FIELD_DESC);
      // Sends the Platform's int value because the field is declared I32.
      oprot.writeI32(this.platform.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetAppId()) {
      oprot.writeFieldBegin(APP_ID_FIELD_DESC);
      oprot.writeString(this.appId);
      oprot.writeFieldEnd();
    }
    if (isSetDeviceId()) {
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeString(this.deviceId);
      oprot.writeFieldEnd();
    }
    if (isSetChannel()) {
      oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
      oprot.writeString(this.channel);
      oprot.writeFieldEnd();
    }
    // The nested struct is written by its own write method between this field's begin and end
    // markers.
    if (isSetVersionIdentifier()) {
      oprot.writeFieldBegin(VERSION_IDENTIFIER_FIELD_DESC);
      this.versionIdentifier.write(oprot);
      oprot.writeFieldEnd();
    }
    // STOP tells the reader's loop that no more fields follow.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ByVersionIdentifier(");
    // Unset fields print as null; platform prints through the enum's toString and
    // versionIdentifier through its own toString.
    sb.append("platform:").append(this.platform);
    sb.append(", appId:").append(this.appId);
    sb.append(", deviceId:").append(this.deviceId);
    sb.append(", channel:").append(this.channel);
    sb.append(", versionIdentifier:").append(this.versionIdentifier);
    sb.append(")");
    return sb.toString();
  }
}
