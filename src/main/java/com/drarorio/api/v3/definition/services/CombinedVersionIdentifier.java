/*
 * Holds a version pair, a semantic version string and an integer build number, and moves it to and
 * from a Thrift protocol under field IDs 1 and 2. read() takes fields in any order and skips
 * unknown or mistyped ones. write() sends only present fields. Because buildNumber is a primitive,
 * its presence lives in bit 0 of __isset_bitfield. The setters, clear(), the copy constructor,
 * read() and the comparisons all consult that bit, while semanticVersion counts as present when it
 * is non-null.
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
 * Thrift definition of the back end's struct CombinedVersionIdentifier, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class CombinedVersionIdentifier implements TBase<CombinedVersionIdentifier, CombinedVersionIdentifier._Fields>, java.io.Serializable, Cloneable, Comparable<CombinedVersionIdentifier> {
  private static final TStruct STRUCT_DESC = new TStruct("CombinedVersionIdentifier");

  /**
   * A peer matches fields on these IDs and types, so changing either one breaks exchange with
   * existing senders and receivers; the binary and compact protocols do not send the name strings.
   */
  private static final TField SEMANTIC_VERSION_FIELD_DESC = new TField("semanticVersion", TType.STRING, (short)1);
  private static final TField BUILD_NUMBER_FIELD_DESC = new TField("buildNumber", TType.I32, (short)2);

  public String semanticVersion;
  public int buildNumber;

  /**
   * Bit 0 records whether buildNumber has been set, since an int field cannot hold null; a 0 with
   * the bit clear means absent, not zero.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    SEMANTIC_VERSION((short)1, "semanticVersion"),
    BUILD_NUMBER((short)2, "buildNumber");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Maps a wire ID to its constant for fieldForId(), and gives null for any ID other than 1 or
     * 2; read() switches on raw IDs itself and does not call this.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return SEMANTIC_VERSION;
        case 2:
          return BUILD_NUMBER;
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

  public CombinedVersionIdentifier() {
  }

  public CombinedVersionIdentifier(String semanticVersion, int buildNumber) {
    this();
    this.semanticVersion = semanticVersion;
    this.buildNumber = buildNumber;
    setBuildNumberIsSet(true);
  }

  public CombinedVersionIdentifier(CombinedVersionIdentifier other) {
    __isset_bitfield = other.__isset_bitfield;
    this.semanticVersion = other.semanticVersion;
    this.buildNumber = other.buildNumber;
  }

  public CombinedVersionIdentifier deepCopy() {
    return new CombinedVersionIdentifier(this);
  }

  public void clear() {
    this.semanticVersion = null;
    setBuildNumberIsSet(false);
    this.buildNumber = 0;
  }

  public String getSemanticVersion() {
    return this.semanticVersion;
  }

  public CombinedVersionIdentifier setSemanticVersion(String semanticVersion) {
    this.semanticVersion = semanticVersion;
    return this;
  }

  public void unsetSemanticVersion() {
    this.semanticVersion = null;
  }

  public boolean isSetSemanticVersion() {
    return this.semanticVersion != null;
  }

  public int getBuildNumber() {
    return this.buildNumber;
  }

  /**
   * Setting through this method, rather than through the public field, is what marks the number
   * present; assigning buildNumber directly leaves the bit clear, and write() then skips it.
   */
  public CombinedVersionIdentifier setBuildNumber(int buildNumber) {
    this.buildNumber = buildNumber;
    setBuildNumberIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared and the old number stays in the field, so getBuildNumber()
   * still returns it while write(), equals(), hashCode() and compareTo() treat it as absent.
   */
  public void unsetBuildNumber() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetBuildNumber() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setBuildNumberIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case SEMANTIC_VERSION:
        if (value == null) {
          unsetSemanticVersion();
        } else {
          setSemanticVersion((String) value);
        }
        break;
      case BUILD_NUMBER:
        if (value == null) {
          unsetBuildNumber();
        } else {
          setBuildNumber((Integer) value);
        }
        break;
    }
  }

  /**
   * The build number comes back boxed as an Integer even when unset, so use isSet() to tell 0 from
   * absent; the final throw is reached only if a _Fields constant has no case here.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case SEMANTIC_VERSION:
        return getSemanticVersion();
      case BUILD_NUMBER:
        return getBuildNumber();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case SEMANTIC_VERSION:
        return isSetSemanticVersion();
      case BUILD_NUMBER:
        return isSetBuildNumber();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof CombinedVersionIdentifier && compareTo((CombinedVersionIdentifier) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetSemanticVersion() ? semanticVersion : null);
    list.add(isSetBuildNumber() ? buildNumber : null);
    return list.hashCode();
  }

  /**
   * Orders by semanticVersion, then buildNumber, and checks presence before value, so an unset
   * field sorts first: unset against "1.0" gives Boolean.compare(false, true) = -1. Versions
   * compare as plain strings, so "1.10" sorts before "1.9".
   */
  @Override
  public int compareTo(CombinedVersionIdentifier other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetSemanticVersion(), other.isSetSemanticVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSemanticVersion()) {
      lastComparison = TBaseHelper.compareTo(this.semanticVersion, other.semanticVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetBuildNumber(), other.isSetBuildNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildNumber()) {
      lastComparison = TBaseHelper.compareTo(this.buildNumber, other.buildNumber);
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
   * Reads until the STOP marker, skipping a known ID with the wrong type and any unknown ID.
   * Fields missing from the stream keep whatever this object held before, so reading into a used
   * instance can leave earlier values in place.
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
        case 1: // SEMANTIC_VERSION
          if (schemeField.type == TType.STRING) {
            this.semanticVersion = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // BUILD_NUMBER
          if (schemeField.type == TType.I32) {
            this.buildNumber = iprot.readI32();
            setBuildNumberIsSet(true);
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
   * Sends present fields in ID order, then the STOP marker that read() loops on; an unset build
   * number is omitted rather than sent as 0.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetSemanticVersion()) {
      oprot.writeFieldBegin(SEMANTIC_VERSION_FIELD_DESC);
      oprot.writeString(this.semanticVersion);
      oprot.writeFieldEnd();
    }
    if (isSetBuildNumber()) {
      oprot.writeFieldBegin(BUILD_NUMBER_FIELD_DESC);
      oprot.writeI32(this.buildNumber);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CombinedVersionIdentifier(");
    sb.append("semanticVersion:").append(this.semanticVersion);
    sb.append(", buildNumber:").append(this.buildNumber);
    sb.append(")");
    return sb.toString();
  }
}
