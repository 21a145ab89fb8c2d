/*
 * Carries one optional PasswordlessType setting and moves it to and from a Thrift protocol stream
 * as field 1, encoded as a 32-bit integer. A null field is the only marker for unset, so the
 * setters, unset and isSet methods, equality, hashing, ordering and write all key off that null
 * check. The _Fields enum maps wire id 1 to the field so that the generic setFieldValue,
 * getFieldValue and isSet calls can reach it by descriptor.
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
 * Thrift definition of the back end's struct PasswordlessConfig, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class PasswordlessConfig implements TBase<PasswordlessConfig, PasswordlessConfig._Fields>, java.io.Serializable, Cloneable, Comparable<PasswordlessConfig> {
  private static final TStruct STRUCT_DESC = new TStruct("PasswordlessConfig");

  /**
   * Used by write; the id 1 and type I32 here must match the case that read accepts, or a written
   * value would be skipped when it is read back.
   */
  private static final TField PASSWORDLESS_TYPE_FIELD_DESC = new TField("passwordlessType", TType.I32, (short)1);

  /**
   * Public and nullable; assigning null directly has the same effect as calling
   * unsetPasswordlessType.
   */
  public PasswordlessType passwordlessType;

  public enum _Fields implements TFieldIdEnum {
    PASSWORDLESS_TYPE((short)1, "passwordlessType");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PASSWORDLESS_TYPE;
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

  public PasswordlessConfig() {
  }

  /**
   * Copies the reference only; enum constants are shared singletons, so this already gives
   * deepCopy an independent copy.
   */
  public PasswordlessConfig(PasswordlessConfig other) {
    this.passwordlessType = other.passwordlessType;
  }

  public PasswordlessConfig deepCopy() {
    return new PasswordlessConfig(this);
  }

  public void clear() {
    this.passwordlessType = null;
  }

  public PasswordlessType getPasswordlessType() {
    return this.passwordlessType;
  }

  public PasswordlessConfig setPasswordlessType(PasswordlessType passwordlessType) {
    this.passwordlessType = passwordlessType;
    return this;
  }

  public void unsetPasswordlessType() {
    this.passwordlessType = null;
  }

  public boolean isSetPasswordlessType() {
    return this.passwordlessType != null;
  }

  /**
   * A null value unsets the field; a non-null value that is not a PasswordlessType fails the cast
   * with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PASSWORDLESS_TYPE:
        if (value == null) {
          unsetPasswordlessType();
        } else {
          setPasswordlessType((PasswordlessType) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PASSWORDLESS_TYPE:
        return getPasswordlessType();
    }
    // A null field fails earlier with NullPointerException from the switch itself; this line is
    // reached only for a constant that has no case.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PASSWORDLESS_TYPE:
        return isSetPasswordlessType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality goes through compareTo, so two configs are equal when both are unset or both hold
    // the same constant.
    return that instanceof PasswordlessConfig && compareTo((PasswordlessConfig) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Hashes the wire value rather than the enum constant, whose own hashCode is identity-based
    // and can differ between runs; an unset field contributes null.
    list.add(isSetPasswordlessType() ? passwordlessType.getValue() : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(PasswordlessConfig other) {
    int lastComparison;
    // Boolean.compare puts an unset config before a set one, e.g. unset against SMS gives -1.
    // Between two set configs the enum's declaration order decides, so SMS sorts before EMAIL.
    lastComparison = Boolean.compare(isSetPasswordlessType(), other.isSetPasswordlessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPasswordlessType()) {
      lastComparison = TBaseHelper.compareTo(this.passwordlessType, other.passwordlessType);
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
    // A field absent from the stream keeps whatever value this object already had, so an instance
    // being reused should be cleared first.
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // PASSWORDLESS_TYPE
          if (schemeField.type == TType.I32) {
            // An integer other than 1 or 2 makes findByValue return null, so an unknown type
            // arrives as unset instead of failing the read.
            this.passwordlessType = PasswordlessType.findByValue(iprot.readI32());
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
    // Only a set value is written, so an unset config goes out as an empty struct holding just the
    // stop marker.
    if (isSetPasswordlessType()) {
      oprot.writeFieldBegin(PASSWORDLESS_TYPE_FIELD_DESC);
      oprot.writeI32(this.passwordlessType.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PasswordlessConfig(");
    sb.append("passwordlessType:").append(this.passwordlessType);
    sb.append(")");
    return sb.toString();
  }
}
