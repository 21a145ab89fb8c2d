/*
 * Carries a request made of two strings and an integer-coded service value, and serializes it over
 * a Thrift TProtocol. Each member is optional and counts as set exactly when non-null.
 * Construction, copying, equality, hashing and ordering all follow that rule. write emits set
 * members in id order and a stop marker, and read decodes until that marker while skipping
 * unexpected ids or wire types.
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
import com.drarorio.api.v3.definition.data.Service;

/**
 * Thrift definition of the back end's struct ServiceConfigurationRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ServiceConfigurationRequest implements TBase<ServiceConfigurationRequest, ServiceConfigurationRequest._Fields>, java.io.Serializable, Cloneable, Comparable<ServiceConfigurationRequest> {
  private static final TStruct STRUCT_DESC = new TStruct("ServiceConfigurationRequest");

  /**
   * Ids 1 to 3 and their wire types must match the _Fields enum and the cases in read.
   */
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.STRING, (short)1);
  private static final TField APP_KEY_FIELD_DESC = new TField("appKey", TType.STRING, (short)2);
  private static final TField SERVICE_FIELD_DESC = new TField("service", TType.I32, (short)3);

  public String userId;
  public String appKey;
  public Service service;

  public enum _Fields implements TFieldIdEnum {
    USER_ID((short)1, "userId"),
    APP_KEY((short)2, "appKey"),
    SERVICE((short)3, "service");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for any id other than 1, 2 or 3.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return USER_ID;
        case 2:
          return APP_KEY;
        case 3:
          return SERVICE;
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

  public ServiceConfigurationRequest() {
  }

  /**
   * Null arguments are stored as given, leaving those members unset.
   */
  public ServiceConfigurationRequest(String userId, String appKey, Service service) {
    this();
    this.userId = userId;
    this.appKey = appKey;
    this.service = service;
  }

  /**
   * Every member is assigned by reference; the strings are immutable, so sharing them does not
   * couple the two requests.
   */
  public ServiceConfigurationRequest(ServiceConfigurationRequest other) {
    this.userId = other.userId;
    this.appKey = other.appKey;
    this.service = other.service;
  }

  public ServiceConfigurationRequest deepCopy() {
    return new ServiceConfigurationRequest(this);
  }

  public void clear() {
    this.userId = null;
    this.appKey = null;
    this.service = null;
  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * Returns this for chaining; null unsets the member.
   */
  public ServiceConfigurationRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public void unsetUserId() {
    this.userId = null;
  }

  public boolean isSetUserId() {
    return this.userId != null;
  }

  public String getAppKey() {
    return this.appKey;
  }

  public ServiceConfigurationRequest setAppKey(String appKey) {
    this.appKey = appKey;
    return this;
  }

  public void unsetAppKey() {
    this.appKey = null;
  }

  public boolean isSetAppKey() {
    return this.appKey != null;
  }

  public Service getService() {
    return this.service;
  }

  public ServiceConfigurationRequest setService(Service service) {
    this.service = service;
    return this;
  }

  public void unsetService() {
    this.service = null;
  }

  public boolean isSetService() {
    return this.service != null;
  }

  /**
   * A null value unsets the member, and a value of the wrong class throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case USER_ID:
        if (value == null) {
          unsetUserId();
        } else {
          setUserId((String) value);
        }
        break;
      case APP_KEY:
        if (value == null) {
          unsetAppKey();
        } else {
          setAppKey((String) value);
        }
        break;
      case SERVICE:
        if (value == null) {
          unsetService();
        } else {
          setService((Service) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case USER_ID:
        return getUserId();
      case APP_KEY:
        return getAppKey();
      case SERVICE:
        return getService();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field is rejected with IllegalArgumentException before the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case USER_ID:
        return isSetUserId();
      case APP_KEY:
        return isSetAppKey();
      case SERVICE:
        return isSetService();
    }
    throw new IllegalStateException();
  }

  /**
   * Equal exactly when compareTo returns zero.
   */
  @Override
  public boolean equals(Object that) {
    return that instanceof ServiceConfigurationRequest && compareTo((ServiceConfigurationRequest) that) == 0;
  }

  /**
   * Slots hold userId, appKey and the service's integer code, each null when unset; for example, a
   * request with only appKey set hashes a list of null, that key and null.
   */
  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetUserId() ? userId : null);
    list.add(isSetAppKey() ? appKey : null);
    list.add(isSetService() ? service.getValue() : null);
    return list.hashCode();
  }

  /**
   * Compares userId, then appKey, then service. An unset member sorts before a set one, and set
   * strings are compared through their natural ordering.
   */
  @Override
  public int compareTo(ServiceConfigurationRequest other) {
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
    lastComparison = Boolean.compare(isSetAppKey(), other.isSetAppKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppKey()) {
      lastComparison = TBaseHelper.compareTo(this.appKey, other.appKey);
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
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Unknown ids and mismatched wire types are skipped. Members missing from the input keep their
   * prior values, since read never clears them.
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
        case 2: // APP_KEY
          if (schemeField.type == TType.STRING) {
            this.appKey = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // SERVICE
          if (schemeField.type == TType.I32) {
            // Takes whatever findByValue returns for the wire integer, so an unmatched code may
            // leave service unset.
            this.service = Service.findByValue(iprot.readI32());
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
   * Writes only non-null members in id order, followed by the stop marker that read waits for.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetUserId()) {
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeString(this.userId);
      oprot.writeFieldEnd();
    }
    if (isSetAppKey()) {
      oprot.writeFieldBegin(APP_KEY_FIELD_DESC);
      oprot.writeString(this.appKey);
      oprot.writeFieldEnd();
    }
    if (isSetService()) {
      oprot.writeFieldBegin(SERVICE_FIELD_DESC);
      oprot.writeI32(this.service.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Unset members print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServiceConfigurationRequest(");
    sb.append("userId:").append(this.userId);
    sb.append(", appKey:").append(this.appKey);
    sb.append(", service:").append(this.service);
    sb.append(")");
    return sb.toString();
  }
}
