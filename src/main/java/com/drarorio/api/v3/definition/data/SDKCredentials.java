/*
 * Holds three optional strings, apiKey, username and password, and moves them to and from a Thrift
 * protocol. A field counts as present only while it is non-null, so unsetting a field and setting
 * it to null have the same effect. read assigns each field by id, and write emits only the
 * non-null fields before the stop marker. compareTo orders by apiKey, then username, then
 * password, and equals and hashCode follow the same presence rules.
 */
package com.drarorio.api.v3.definition.data;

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
 * Thrift definition of the back end's struct SDKCredentials, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class SDKCredentials implements TBase<SDKCredentials, SDKCredentials._Fields>, java.io.Serializable, Cloneable, Comparable<SDKCredentials> {
  private static final TStruct STRUCT_DESC = new TStruct("SDKCredentials");

  /**
   * The ids 1, 2 and 3 and the STRING type must match the cases in read, or a reader skips the
   * field.
   */
  private static final TField API_KEY_FIELD_DESC = new TField("apiKey", TType.STRING, (short)1);
  private static final TField USERNAME_FIELD_DESC = new TField("username", TType.STRING, (short)2);
  private static final TField PASSWORD_FIELD_DESC = new TField("password", TType.STRING, (short)3);

  public String apiKey;
  public String username;
  public String password;

  public enum _Fields implements TFieldIdEnum {
    API_KEY((short)1, "apiKey"),
    USERNAME((short)2, "username"),
    PASSWORD((short)3, "password");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return API_KEY;
        case 2:
          return USERNAME;
        case 3:
          return PASSWORD;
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

  public SDKCredentials() {
  }

  /**
   * Any argument passed as null leaves that field unset. The call to this() does nothing beyond
   * default initialization.
   */
  public SDKCredentials(String apiKey, String username, String password) {
    this();
    this.apiKey = apiKey;
    this.username = username;
    this.password = password;
  }

  /**
   * Copies the String references, which is enough for deepCopy because Java strings are immutable.
   * A null other throws NullPointerException.
   */
  public SDKCredentials(SDKCredentials other) {
    this.apiKey = other.apiKey;
    this.username = other.username;
    this.password = other.password;
  }

  public SDKCredentials deepCopy() {
    return new SDKCredentials(this);
  }

  /**
   * Nulls all three fields, leaving every isSet check false and write emitting an empty struct.
   */
  public void clear() {
    this.apiKey = null;
    this.username = null;
    this.password = null;
  }

  public String getApiKey() {
    return this.apiKey;
  }

  /**
   * Returns this, so calls chain, as in new SDKCredentials().setApiKey(k).setUsername(u).
   */
  public SDKCredentials setApiKey(String apiKey) {
    this.apiKey = apiKey;
    return this;
  }

  /**
   * Nulling the field is the only presence marker, so this matches setApiKey(null).
   */
  public void unsetApiKey() {
    this.apiKey = null;
  }

  public boolean isSetApiKey() {
    return this.apiKey != null;
  }

  public String getUsername() {
    return this.username;
  }

  public SDKCredentials setUsername(String username) {
    this.username = username;
    return this;
  }

  public void unsetUsername() {
    this.username = null;
  }

  public boolean isSetUsername() {
    return this.username != null;
  }

  public String getPassword() {
    return this.password;
  }

  public SDKCredentials setPassword(String password) {
    this.password = password;
    return this;
  }

  public void unsetPassword() {
    this.password = null;
  }

  public boolean isSetPassword() {
    return this.password != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the chosen field. A non-String value throws ClassCastException. A null
    // field throws NullPointerException at the switch.
    switch (field) {
      case API_KEY:
        if (value == null) {
          unsetApiKey();
        } else {
          setApiKey((String) value);
        }
        break;
      case USERNAME:
        if (value == null) {
          unsetUsername();
        } else {
          setUsername((String) value);
        }
        break;
      case PASSWORD:
        if (value == null) {
          unsetPassword();
        } else {
          setPassword((String) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case API_KEY:
        return getApiKey();
      case USERNAME:
        return getUsername();
      case PASSWORD:
        return getPassword();
    }
    // Every non-null field returns above, so this throw is reached by no constant; a null field
    // fails earlier at the switch.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case API_KEY:
        return isSetApiKey();
      case USERNAME:
        return isSetUsername();
      case PASSWORD:
        return isSetPassword();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality goes through compareTo, so two instances are equal exactly when each field is unset
    // in both or equal in both.
    return that instanceof SDKCredentials && compareTo((SDKCredentials) that) == 0;
  }

  @Override
  public int hashCode() {
    // Unset fields add null in the same order compareTo uses, keeping hashCode in line with
    // equals.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetApiKey() ? apiKey : null);
    list.add(isSetUsername() ? username : null);
    list.add(isSetPassword() ? password : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(SDKCredentials other) {
    int lastComparison;
    // Unset sorts before set. If one instance has apiKey "a" and the other "b", the result is
    // negative and username and password are never examined.
    lastComparison = Boolean.compare(isSetApiKey(), other.isSetApiKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiKey()) {
      // Reached only when both apiKeys are present, so neither argument is null here.
      lastComparison = TBaseHelper.compareTo(this.apiKey, other.apiKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUsername(), other.isSetUsername());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsername()) {
      lastComparison = TBaseHelper.compareTo(this.username, other.username);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetPassword(), other.isSetPassword());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassword()) {
      lastComparison = TBaseHelper.compareTo(this.password, other.password);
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
    iprot.readStructBegin();
    // Fields are matched by id, not position, until the stop marker. A repeated id overwrites the
    // earlier string.
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // API_KEY
          // A field with the right id but a non-STRING type is skipped, leaving the current apiKey
          // as it was.
          if (schemeField.type == TType.STRING) {
            this.apiKey = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // USERNAME
          if (schemeField.type == TType.STRING) {
            this.username = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // PASSWORD
          if (schemeField.type == TType.STRING) {
            this.password = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped, so data that carries extra fields still reads.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Only non-null fields are written, so a reader sees exactly the fields that isSet reports
    // here.
    if (isSetApiKey()) {
      oprot.writeFieldBegin(API_KEY_FIELD_DESC);
      oprot.writeString(this.apiKey);
      oprot.writeFieldEnd();
    }
    if (isSetUsername()) {
      oprot.writeFieldBegin(USERNAME_FIELD_DESC);
      oprot.writeString(this.username);
      oprot.writeFieldEnd();
    }
    if (isSetPassword()) {
      oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
      oprot.writeString(this.password);
      oprot.writeFieldEnd();
    }
    // The stop marker always ends the struct, which is what ends the read loop on the other side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SDKCredentials(");
    // Unset fields print as the text null.
    sb.append("apiKey:").append(this.apiKey);
    sb.append(", username:").append(this.username);
    sb.append(", password:").append(this.password);
    sb.append(")");
    return sb.toString();
  }
}
