/*
 * Carries three optional strings, phoneNumber, emailAddress and hours, and moves them through a
 * Thrift protocol under field IDs 1 to 3. Every field is a String, so presence is simply non-null
 * and no isset bitfield is needed. read() fills fields as they arrive, and write() sends only the
 * non-null ones, so a null arrives at the peer as an absent field. equals(), hashCode() and
 * compareTo() all check presence before value.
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
 * Thrift definition of the back end's struct ContactUsFeature, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ContactUsFeature implements TBase<ContactUsFeature, ContactUsFeature._Fields>, java.io.Serializable, Cloneable, Comparable<ContactUsFeature> {
  private static final TStruct STRUCT_DESC = new TStruct("ContactUsFeature");

  private static final TField PHONE_NUMBER_FIELD_DESC = new TField("phoneNumber", TType.STRING, (short)1);
  private static final TField EMAIL_ADDRESS_FIELD_DESC = new TField("emailAddress", TType.STRING, (short)2);
  private static final TField HOURS_FIELD_DESC = new TField("hours", TType.STRING, (short)3);

  public String phoneNumber;
  public String emailAddress;
  public String hours;

  /**
   * Links each member to its wire ID and name for callers that address fields generically through
   * setFieldValue, getFieldValue and isSet.
   */
  public enum _Fields implements TFieldIdEnum {
    PHONE_NUMBER((short)1, "phoneNumber"),
    EMAIL_ADDRESS((short)2, "emailAddress"),
    HOURS((short)3, "hours");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PHONE_NUMBER;
        case 2:
          return EMAIL_ADDRESS;
        case 3:
          return HOURS;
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

  public ContactUsFeature() {
  }

  /**
   * Copies the three references; strings are immutable, so the copy behaves independently of the
   * source.
   */
  public ContactUsFeature(ContactUsFeature other) {
    this.phoneNumber = other.phoneNumber;
    this.emailAddress = other.emailAddress;
    this.hours = other.hours;
  }

  public ContactUsFeature deepCopy() {
    return new ContactUsFeature(this);
  }

  public void clear() {
    this.phoneNumber = null;
    this.emailAddress = null;
    this.hours = null;
  }

  public String getPhoneNumber() {
    return this.phoneNumber;
  }

  /**
   * Any non-null value, including an empty string, makes the field present, so write() sends it
   * and isSetPhoneNumber() returns true.
   */
  public ContactUsFeature setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  public void unsetPhoneNumber() {
    this.phoneNumber = null;
  }

  public boolean isSetPhoneNumber() {
    return this.phoneNumber != null;
  }

  public String getEmailAddress() {
    return this.emailAddress;
  }

  public ContactUsFeature setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
    return this;
  }

  public void unsetEmailAddress() {
    this.emailAddress = null;
  }

  public boolean isSetEmailAddress() {
    return this.emailAddress != null;
  }

  public String getHours() {
    return this.hours;
  }

  public ContactUsFeature setHours(String hours) {
    this.hours = hours;
    return this;
  }

  public void unsetHours() {
    this.hours = null;
  }

  public boolean isSetHours() {
    return this.hours != null;
  }

  /**
   * A null value unsets the chosen field and anything else is cast to String, so a wrong type
   * throws ClassCastException; a null field makes the switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PHONE_NUMBER:
        if (value == null) {
          unsetPhoneNumber();
        } else {
          setPhoneNumber((String) value);
        }
        break;
      case EMAIL_ADDRESS:
        if (value == null) {
          unsetEmailAddress();
        } else {
          setEmailAddress((String) value);
        }
        break;
      case HOURS:
        if (value == null) {
          unsetHours();
        } else {
          setHours((String) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PHONE_NUMBER:
        return getPhoneNumber();
      case EMAIL_ADDRESS:
        return getEmailAddress();
      case HOURS:
        return getHours();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field is rejected with IllegalArgumentException before the switch; the final
   * IllegalStateException is reached only if a constant lacks a case.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PHONE_NUMBER:
        return isSetPhoneNumber();
      case EMAIL_ADDRESS:
        return isSetEmailAddress();
      case HOURS:
        return isSetHours();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ContactUsFeature && compareTo((ContactUsFeature) that) == 0;
  }

  /**
   * Absent fields add null to the list, so objects that compareTo() finds equal also hash alike;
   * with only hours set, List.hashCode gives 29791 + hours.hashCode().
   */
  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetPhoneNumber() ? phoneNumber : null);
    list.add(isSetEmailAddress() ? emailAddress : null);
    list.add(isSetHours() ? hours : null);
    return list.hashCode();
  }

  /**
   * Compares phoneNumber, emailAddress, then hours, presence first and then string order at each
   * step. For example, a struct with only emailAddress set sorts after an empty one: the phone
   * step ties, with both absent, and the email step gives Boolean.compare(true, false) = 1.
   */
  @Override
  public int compareTo(ContactUsFeature other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetPhoneNumber(), other.isSetPhoneNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhoneNumber()) {
      lastComparison = TBaseHelper.compareTo(this.phoneNumber, other.phoneNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetEmailAddress(), other.isSetEmailAddress());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmailAddress()) {
      lastComparison = TBaseHelper.compareTo(this.emailAddress, other.emailAddress);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetHours(), other.isSetHours());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHours()) {
      lastComparison = TBaseHelper.compareTo(this.hours, other.hours);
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
   * Loops until the STOP marker, accepting IDs 1 to 3 only as STRING and skipping everything else;
   * fields that never arrive keep their previous values.
   */
  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      // The raw wire ID picks the target directly, without going through _Fields.findByThriftId.
      switch (schemeField.id) {
        case 1: // PHONE_NUMBER
          if (schemeField.type == TType.STRING) {
            this.phoneNumber = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // EMAIL_ADDRESS
          if (schemeField.type == TType.STRING) {
            this.emailAddress = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // HOURS
          if (schemeField.type == TType.STRING) {
            this.hours = iprot.readString();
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
   * Only non-null fields are written, in ID order, followed by STOP; a struct with all three null
   * produces just the struct frame and the STOP marker.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetPhoneNumber()) {
      oprot.writeFieldBegin(PHONE_NUMBER_FIELD_DESC);
      oprot.writeString(this.phoneNumber);
      oprot.writeFieldEnd();
    }
    if (isSetEmailAddress()) {
      oprot.writeFieldBegin(EMAIL_ADDRESS_FIELD_DESC);
      oprot.writeString(this.emailAddress);
      oprot.writeFieldEnd();
    }
    if (isSetHours()) {
      oprot.writeFieldBegin(HOURS_FIELD_DESC);
      oprot.writeString(this.hours);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Prints all three raw values in ID order, showing "null" for absent ones.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ContactUsFeature(");
    sb.append("phoneNumber:").append(this.phoneNumber);
    sb.append(", emailAddress:").append(this.emailAddress);
    sb.append(", hours:").append(this.hours);
    sb.append(")");
    return sb.toString();
  }
}
