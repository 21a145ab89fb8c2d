/*
 * Represents a user by a single string userId and converts it to and from a Thrift protocol
 * stream. The id counts as set when it is non-null, so there is no separate flag, and write leaves
 * it off the wire when it is null. equals, hashCode and compareTo all depend on that one field.
 * getUser_result in Users nests this struct as its success value.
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
 * Thrift definition of the back end's struct User, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class User implements TBase<User, User._Fields>, java.io.Serializable, Cloneable, Comparable<User> {
  private static final TStruct STRUCT_DESC = new TStruct("User");
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.STRING, (short)1);

  public String userId;

  public enum _Fields implements TFieldIdEnum {
    USER_ID((short)1, "userId");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return USER_ID;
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

  public User() {
  }

  /**
   * Shares the userId string; because String is immutable, the copy stays independent.
   */
  public User(User other) {
    this.userId = other.userId;
  }

  public User deepCopy() {
    return new User(this);
  }

  public void clear() {
    this.userId = null;
  }

  public String getUserId() {
    return this.userId;
  }

  public User setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public boolean isSetUserId() {
    return this.userId != null;
  }

  /**
   * Stores the value as given, so passing null leaves the user unset; a value that is not a String
   * throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case USER_ID:
        setUserId((String) value);
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case USER_ID:
        return getUserId();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case USER_ID:
        return isSetUserId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Two users are equal when both lack an id or both hold the same id string.
    return that instanceof User && compareTo((User) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetUserId() ? userId : null);
    return list.hashCode();
  }

  /**
   * An unset id sorts before a set one, and two set ids compare as strings through TBaseHelper.
   */
  @Override
  public int compareTo(User other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetUserId(), other.isSetUserId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserId()) {
      lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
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
   * Reads until the stop marker. Any other field number is skipped, as is field 1 when it is not a
   * string, and a stream without field 1 keeps the previous userId.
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
        case 1: // USER_ID
          if (schemeField.type == TType.STRING) {
          this.userId = iprot.readString();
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
   * Writes field 1 only when it is set, so a user without an id serialises to just a stop marker.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetUserId()) {
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeString(this.userId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("User(");
    sb.append("userId:").append(this.userId);
    sb.append(")");
    return sb.toString();
  }
}
