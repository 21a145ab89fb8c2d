/*
 * Bundles the values sent to authenticate: an API key, a Service, a username and a password, each
 * optional. Every field is an object reference, so set means non-null and null means absent in the
 * setters, in write, which omits absent fields, and in equality and ordering. Service crosses the
 * wire as an i32: write converts it with getValue, and read converts it back with
 * Service.findByValue. The setters return this so calls can be chained.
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
 * Thrift definition of the back end's struct Credentials, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Credentials implements TBase<Credentials, Credentials._Fields>, java.io.Serializable, Cloneable, Comparable<Credentials> {
  private static final TStruct STRUCT_DESC = new TStruct("Credentials");

  private static final TField API_KEY_FIELD_DESC = new TField("apiKey", TType.STRING, (short)1);
  /**
   * Service travels as an I32 rather than a string, so read checks for I32 before converting it.
   */
  private static final TField SERVICE_FIELD_DESC = new TField("service", TType.I32, (short)2);
  private static final TField USERNAME_FIELD_DESC = new TField("username", TType.STRING, (short)3);
  private static final TField PASSWORD_FIELD_DESC = new TField("password", TType.STRING, (short)4);

  public String apiKey;
  public Service service;
  public String username;
  public String password;

  public enum _Fields implements TFieldIdEnum {
    API_KEY((short)1, "apiKey"),
    SERVICE((short)2, "service"),
    USERNAME((short)3, "username"),
    PASSWORD((short)4, "password");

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
          return SERVICE;
        case 3:
          return USERNAME;
        case 4:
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

  public Credentials() {
  }

  /**
   * Stores the arguments as given without checks, so passing null for any of them leaves that
   * field unset.
   */
  public Credentials(String apiKey, Service service, String username, String password) {
    this();
    this.apiKey = apiKey;
    this.service = service;
    this.username = username;
    this.password = password;
  }

  /**
   * Copies the four references without cloning them, and the Strings among them cannot change.
   */
  public Credentials(Credentials other) {
    this.apiKey = other.apiKey;
    this.service = other.service;
    this.username = other.username;
    this.password = other.password;
  }

  public Credentials deepCopy() {
    return new Credentials(this);
  }

  public void clear() {
    this.apiKey = null;
    this.service = null;
    this.username = null;
    this.password = null;
  }

  public String getApiKey() {
    return this.apiKey;
  }

  /**
   * Returns this so setters can chain, as in new Credentials().setApiKey(k).setService(s).
   */
  public Credentials setApiKey(String apiKey) {
    this.apiKey = apiKey;
    return this;
  }

  public void unsetApiKey() {
    this.apiKey = null;
  }

  public boolean isSetApiKey() {
    return this.apiKey != null;
  }

  public Service getService() {
    return this.service;
  }

  public Credentials setService(Service service) {
    this.service = service;
    return this;
  }

  public void unsetService() {
    this.service = null;
  }

  public boolean isSetService() {
    return this.service != null;
  }

  public String getUsername() {
    return this.username;
  }

  public Credentials setUsername(String username) {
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

  public Credentials setPassword(String password) {
    this.password = password;
    return this;
  }

  public void unsetPassword() {
    this.password = null;
  }

  public boolean isSetPassword() {
    return this.password != null;
  }

  /**
   * Null unsets the named field. Other values are cast to String or Service, and a mismatch throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case API_KEY:
        if (value == null) {
          unsetApiKey();
        } else {
          setApiKey((String) value);
        }
        break;
      case SERVICE:
        if (value == null) {
          unsetService();
        } else {
          setService((Service) value);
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
      case SERVICE:
        return getService();
      case USERNAME:
        return getUsername();
      case PASSWORD:
        return getPassword();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case API_KEY:
        return isSetApiKey();
      case SERVICE:
        return isSetService();
      case USERNAME:
        return isSetUsername();
      case PASSWORD:
        return isSetPassword();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof Credentials && compareTo((Credentials) that) == 0;
  }

  /**
   * Service contributes its getValue number rather than the object itself, and an absent field
   * contributes null, matching how compareTo treats two absent fields as equal.
   */
  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetApiKey() ? apiKey : null);
    list.add(isSetService() ? service.getValue() : null);
    list.add(isSetUsername() ? username : null);
    list.add(isSetPassword() ? password : null);
    return list.hashCode();
  }

  /**
   * Compares the fields in wire order (apiKey, service, username, password) and stops at the first
   * difference. For each field, an absent value sorts before a present one, so credentials with an
   * apiKey sort after credentials without one, whatever the other fields hold.
   */
  @Override
  public int compareTo(Credentials other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetApiKey(), other.isSetApiKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiKey()) {
      lastComparison = TBaseHelper.compareTo(this.apiKey, other.apiKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetService(), other.isSetService());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetService()) {
      lastComparison = TBaseHelper.compareTo(this.service, other.service);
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

  /**
   * Skips fields with an unexpected wire type or an unknown id. Nothing is cleared first, so a
   * field missing from the input keeps any value set before read.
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
        case 1: // API_KEY
          if (schemeField.type == TType.STRING) {
            this.apiKey = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // SERVICE
          if (schemeField.type == TType.I32) {
            // The i32 is passed to Service.findByValue, and the field holds whatever that lookup
            // returns for the number.
            this.service = Service.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // USERNAME
          if (schemeField.type == TType.STRING) {
            this.username = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // PASSWORD
          if (schemeField.type == TType.STRING) {
            this.password = iprot.readString();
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
   * Absent fields are left out. Service is written as its getValue number, which is what read
   * expects under id 2.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetApiKey()) {
      oprot.writeFieldBegin(API_KEY_FIELD_DESC);
      oprot.writeString(this.apiKey);
      oprot.writeFieldEnd();
    }
    if (isSetService()) {
      oprot.writeFieldBegin(SERVICE_FIELD_DESC);
      oprot.writeI32(this.service.getValue());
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
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Prints all four fields, with absent ones shown as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Credentials(");
    sb.append("apiKey:").append(this.apiKey);
    sb.append(", service:").append(this.service);
    sb.append(", username:").append(this.username);
    sb.append(", password:").append(this.password);
    sb.append(")");
    return sb.toString();
  }
}
