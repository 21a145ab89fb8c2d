/*
 * Holds a version-details answer: a link, extra text, the newest semantic version string, and two
 * flags for deprecation and forced upgrade. Each of the three strings counts as set when it is
 * non-null. Each boolean keeps a separate flag that its setter turns on, so false can be told
 * apart from absent. read fills the fields from a protocol by field id, and write emits only the
 * set fields. equals, hashCode and compareTo go by whether a field is set first and by its value
 * second, so they agree with what write would send.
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
 * Thrift definition of the back end's struct VersionDetailsResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class VersionDetailsResponse implements TBase<VersionDetailsResponse, VersionDetailsResponse._Fields>, java.io.Serializable, Cloneable, Comparable<VersionDetailsResponse> {
  /**
   * The descriptors supply the name, wire type and id that write uses; ids 1 to 5 must match the
   * cases in read and in _Fields.
   */
  private static final TStruct STRUCT_DESC = new TStruct("VersionDetailsResponse");
  private static final TField URL_FIELD_DESC = new TField("url", TType.STRING, (short)1);
  private static final TField ADDITIONAL_INFO_FIELD_DESC = new TField("additionalInfo", TType.STRING, (short)2);
  private static final TField LATEST_SEMANTIC_VERSION_FIELD_DESC = new TField("latestSemanticVersion", TType.STRING, (short)3);
  private static final TField DEPRECATED_FIELD_DESC = new TField("deprecated", TType.BOOL, (short)4);
  private static final TField FORCE_UPGRADE_FIELD_DESC = new TField("forceUpgrade", TType.BOOL, (short)5);

  public String url;
  public String additionalInfo;
  public String latestSemanticVersion;
  /**
   * Meaningful only when deprecatedIsSet is true; the primitive is false both when it was never
   * given and when it was given as false.
   */
  public boolean deprecated;
  /**
   * Records whether deprecated was given, since a primitive cannot be null. setDeprecated and read
   * turn it on; clear and setFieldValue with null turn it off.
   */
  private boolean deprecatedIsSet;
  public boolean forceUpgrade;
  /**
   * Same role for forceUpgrade as deprecatedIsSet has for deprecated.
   */
  private boolean forceUpgradeIsSet;

  /**
   * findByThriftId returns null for ids outside 1 to 5, and fieldForId passes that null on to its
   * caller.
   */
  public enum _Fields implements TFieldIdEnum {
    URL((short)1, "url"),
    ADDITIONAL_INFO((short)2, "additionalInfo"),
    LATEST_SEMANTIC_VERSION((short)3, "latestSemanticVersion"),
    DEPRECATED((short)4, "deprecated"),
    FORCE_UPGRADE((short)5, "forceUpgrade");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return URL;
        case 2:
          return ADDITIONAL_INFO;
        case 3:
          return LATEST_SEMANTIC_VERSION;
        case 4:
          return DEPRECATED;
        case 5:
          return FORCE_UPGRADE;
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

  public VersionDetailsResponse() {
  }

  /**
   * Copies every field and both flags; the strings are immutable in Java, so sharing them leaves
   * the two objects independent.
   */
  public VersionDetailsResponse(VersionDetailsResponse other) {
    this.url = other.url;
    this.additionalInfo = other.additionalInfo;
    this.latestSemanticVersion = other.latestSemanticVersion;
    this.deprecated = other.deprecated;
    this.deprecatedIsSet = other.deprecatedIsSet;
    this.forceUpgrade = other.forceUpgrade;
    this.forceUpgradeIsSet = other.forceUpgradeIsSet;
  }

  public VersionDetailsResponse deepCopy() {
    return new VersionDetailsResponse(this);
  }

  /**
   * Returns the object to its freshly built state, with all strings null and both flags off, so
   * write would then emit no fields.
   */
  public void clear() {
    this.url = null;
    this.additionalInfo = null;
    this.latestSemanticVersion = null;
    this.deprecated = false;
    this.deprecatedIsSet = false;
    this.forceUpgrade = false;
    this.forceUpgradeIsSet = false;
  }

  public String getUrl() {
    return this.url;
  }

  /**
   * Fluent setter; passing null unsets the field, because isSetUrl only checks for non-null.
   */
  public VersionDetailsResponse setUrl(String url) {
    this.url = url;
    return this;
  }

  public boolean isSetUrl() {
    return this.url != null;
  }

  public String getAdditionalInfo() {
    return this.additionalInfo;
  }

  public VersionDetailsResponse setAdditionalInfo(String additionalInfo) {
    this.additionalInfo = additionalInfo;
    return this;
  }

  public boolean isSetAdditionalInfo() {
    return this.additionalInfo != null;
  }

  public String getLatestSemanticVersion() {
    return this.latestSemanticVersion;
  }

  public VersionDetailsResponse setLatestSemanticVersion(String latestSemanticVersion) {
    this.latestSemanticVersion = latestSemanticVersion;
    return this;
  }

  public boolean isSetLatestSemanticVersion() {
    return this.latestSemanticVersion != null;
  }

  public boolean isDeprecated() {
    return this.deprecated;
  }

  /**
   * Also marks the field as set, so setDeprecated(false) is written and compared as a real value,
   * unlike an instance where it was never called.
   */
  public VersionDetailsResponse setDeprecated(boolean deprecated) {
    this.deprecated = deprecated;
    this.deprecatedIsSet = true;
    return this;
  }

  public boolean isSetDeprecated() {
    return this.deprecatedIsSet;
  }

  public boolean isForceUpgrade() {
    return this.forceUpgrade;
  }

  public VersionDetailsResponse setForceUpgrade(boolean forceUpgrade) {
    this.forceUpgrade = forceUpgrade;
    this.forceUpgradeIsSet = true;
    return this;
  }

  public boolean isSetForceUpgrade() {
    return this.forceUpgradeIsSet;
  }

  /**
   * Generic setter keyed by field. A string may be null, which unsets it. For the two booleans,
   * null only drops the flag and leaves the old primitive value in place. A value of the wrong
   * class throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case URL:
        setUrl((String) value);
        break;
      case ADDITIONAL_INFO:
        setAdditionalInfo((String) value);
        break;
      case LATEST_SEMANTIC_VERSION:
        setLatestSemanticVersion((String) value);
        break;
      case DEPRECATED:
        if (value == null) {
          this.deprecatedIsSet = false;
        } else {
          setDeprecated((Boolean) value);
        }
        break;
      case FORCE_UPGRADE:
        if (value == null) {
          this.forceUpgradeIsSet = false;
        } else {
          setForceUpgrade((Boolean) value);
        }
        break;
    }
  }

  /**
   * The booleans are boxed and returned even when unset, so an unset flag reads as false here;
   * isSet tells the two cases apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case URL:
        return getUrl();
      case ADDITIONAL_INFO:
        return getAdditionalInfo();
      case LATEST_SEMANTIC_VERSION:
        return getLatestSemanticVersion();
      case DEPRECATED:
        return isDeprecated();
      case FORCE_UPGRADE:
        return isForceUpgrade();
    }
    // Reached only if a constant exists that has no case above.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      // A null field is rejected before the switch is reached.
      throw new IllegalArgumentException();
    }
    switch (field) {
      case URL:
        return isSetUrl();
      case ADDITIONAL_INFO:
        return isSetAdditionalInfo();
      case LATEST_SEMANTIC_VERSION:
        return isSetLatestSemanticVersion();
      case DEPRECATED:
        return isSetDeprecated();
      case FORCE_UPGRADE:
        return isSetForceUpgrade();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof VersionDetailsResponse && compareTo((VersionDetailsResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    // Unset fields contribute null, matching compareTo, which ignores the values of unset fields.
    // For example, a deprecated value left true after setFieldValue(DEPRECATED, null) hashes the
    // same as one that was never set.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetUrl() ? url : null);
    list.add(isSetAdditionalInfo() ? additionalInfo : null);
    list.add(isSetLatestSemanticVersion() ? latestSemanticVersion : null);
    list.add(isSetDeprecated() ? deprecated : null);
    list.add(isSetForceUpgrade() ? forceUpgrade : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(VersionDetailsResponse other) {
    int lastComparison;
    // For each field, set-ness is compared first, and an unset field orders before a set one
    // because Boolean.compare(false, true) is negative. Values are compared only when both sides
    // have the field set. Fields are checked in id order, and the first difference decides the
    // result.
    lastComparison = Boolean.compare(isSetUrl(), other.isSetUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUrl()) {
      lastComparison = TBaseHelper.compareTo(this.url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAdditionalInfo(), other.isSetAdditionalInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdditionalInfo()) {
      lastComparison = TBaseHelper.compareTo(this.additionalInfo, other.additionalInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetLatestSemanticVersion(), other.isSetLatestSemanticVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatestSemanticVersion()) {
      lastComparison = TBaseHelper.compareTo(this.latestSemanticVersion, other.latestSemanticVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDeprecated(), other.isSetDeprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeprecated()) {
      // TBaseHelper orders booleans with false before true, so a set false deprecated sorts ahead
      // of a set true one.
      lastComparison = TBaseHelper.compareTo(this.deprecated, other.deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetForceUpgrade(), other.isSetForceUpgrade());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForceUpgrade()) {
      lastComparison = TBaseHelper.compareTo(this.forceUpgrade, other.forceUpgrade);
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
   * Does not reset the instance first: fields that are absent from the input keep whatever they
   * held before the call.
   */
  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    // Reads one field header per pass until the STOP marker; the protocol must be positioned at
    // the start of this struct.
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      // A known id with an unexpected wire type, or any unknown id, is skipped whole so the stream
      // stays aligned for the next header.
      switch (schemeField.id) {
        case 1: // URL
          if (schemeField.type == TType.STRING) {
          this.url = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // ADDITIONAL_INFO
          if (schemeField.type == TType.STRING) {
          this.additionalInfo = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // LATEST_SEMANTIC_VERSION
          if (schemeField.type == TType.STRING) {
          this.latestSemanticVersion = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // DEPRECATED
          if (schemeField.type == TType.BOOL) {
          // Goes through the setter rather than a plain assignment so that the set flag is turned
          // on; the string cases need no flag because non-null already means set.
          setDeprecated(iprot.readBool());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // FORCE_UPGRADE
          if (schemeField.type == TType.BOOL) {
          setForceUpgrade(iprot.readBool());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      // Every field, whether read or skipped, is closed before the next header is read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Writes only the set fields, in id order, followed by the STOP marker that ends a reader's
   * field loop.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetUrl()) {
      oprot.writeFieldBegin(URL_FIELD_DESC);
      oprot.writeString(this.url);
      oprot.writeFieldEnd();
    }
    if (isSetAdditionalInfo()) {
      oprot.writeFieldBegin(ADDITIONAL_INFO_FIELD_DESC);
      oprot.writeString(this.additionalInfo);
      oprot.writeFieldEnd();
    }
    if (isSetLatestSemanticVersion()) {
      oprot.writeFieldBegin(LATEST_SEMANTIC_VERSION_FIELD_DESC);
      oprot.writeString(this.latestSemanticVersion);
      oprot.writeFieldEnd();
    }
    // A set flag is written even when its value is false; an unset flag is left out entirely.
    if (isSetDeprecated()) {
      oprot.writeFieldBegin(DEPRECATED_FIELD_DESC);
      oprot.writeBool(this.deprecated);
      oprot.writeFieldEnd();
    }
    if (isSetForceUpgrade()) {
      oprot.writeFieldBegin(FORCE_UPGRADE_FIELD_DESC);
      oprot.writeBool(this.forceUpgrade);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints all five fields regardless of whether they are set, so an unset string shows as null
    // and an unset flag shows as false.
    StringBuilder sb = new StringBuilder("VersionDetailsResponse(");
    sb.append("url:").append(this.url);
    sb.append(", additionalInfo:").append(this.additionalInfo);
    sb.append(", latestSemanticVersion:").append(this.latestSemanticVersion);
    sb.append(", deprecated:").append(this.deprecated);
    sb.append(", forceUpgrade:").append(this.forceUpgrade);
    sb.append(")");
    return sb.toString();
  }
}
