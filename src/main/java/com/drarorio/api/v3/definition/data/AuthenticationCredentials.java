/*
 * Holds exactly one of two credential structs, either an SDKCredentials or a Credentials, as a
 * Thrift union whose chosen member and value live in the base class's setField_ and value_. The
 * static factories and the typed setters choose the member, and the typed getters return the value
 * only when their member is the chosen one. Reading is split by scheme: the standard scheme checks
 * each field's wire type and skips what it cannot place, while the tuple scheme relies on the id
 * alone. Equality, hashing and ordering look at the chosen member first and at the value second.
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
 * Thrift definition of the back end's union AuthenticationCredentials, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class AuthenticationCredentials extends org.apache.thrift.TUnion<AuthenticationCredentials, AuthenticationCredentials._Fields> {
  /**
   * These wire descriptors use ids 1 and 2, which must agree with findByThriftId and with both
   * read paths.
   */
  private static final TStruct STRUCT_DESC = new TStruct("AuthenticationCredentials");
  private static final TField SDK_CREDENTIALS_FIELD_DESC = new TField("sdkCredentials", TType.STRUCT, (short)1);
  private static final TField CREDENTIALS_FIELD_DESC = new TField("credentials", TType.STRUCT, (short)2);

  /**
   * Maps wire ids to members. findByThriftId returns null for any id other than 1 or 2, and each
   * caller decides whether that means skip or fail.
   */
  public enum _Fields implements TFieldIdEnum {
    SDK_CREDENTIALS((short)1, "sdkCredentials"),
    CREDENTIALS((short)2, "credentials");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return SDK_CREDENTIALS;
        case 2:
          return CREDENTIALS;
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

  public AuthenticationCredentials() {
    super();
  }

  /**
   * The base constructor passes the pair through checkType, so a value of the wrong struct type
   * fails here with a ClassCastException.
   */
  public AuthenticationCredentials(_Fields setField, Object value) {
    super(setField, value);
  }

  public AuthenticationCredentials(AuthenticationCredentials other) {
    super(other);
  }

  public AuthenticationCredentials deepCopy() {
    return new AuthenticationCredentials(this);
  }

  public static AuthenticationCredentials sdkCredentials(SDKCredentials value) {
    AuthenticationCredentials x = new AuthenticationCredentials();
    x.setSdkCredentials(value);
    return x;
  }

  /**
   * Guards the base class's generic setters. For example, a Credentials offered for
   * SDK_CREDENTIALS is refused with a ClassCastException that names the type it received.
   */
  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case SDK_CREDENTIALS:
        if (value instanceof SDKCredentials) {
          break;
        }
        throw new ClassCastException("Was expecting value of type SDKCredentials for field 'sdkCredentials', but got " + value.getClass().getSimpleName());
      case CREDENTIALS:
        if (value instanceof Credentials) {
          break;
        }
        throw new ClassCastException("Was expecting value of type Credentials for field 'credentials', but got " + value.getClass().getSimpleName());
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  public static AuthenticationCredentials credentials(Credentials value) {
    AuthenticationCredentials x = new AuthenticationCredentials();
    x.setCredentials(value);
    return x;
  }

  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // Runs after the standard scheme has read the field header. An unknown id, or a known id whose
    // wire type is not STRUCT, is skipped and yields null, so the read takes no member from that
    // field instead of failing.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case SDK_CREDENTIALS:
          if (field.type == SDK_CREDENTIALS_FIELD_DESC.type) {
            SDKCredentials _v1 = new SDKCredentials();
            _v1.read(iprot);
            return _v1;
          }
          TProtocolUtil.skip(iprot, field.type);
          return null;
        case CREDENTIALS:
          if (field.type == CREDENTIALS_FIELD_DESC.type) {
            Credentials _v2 = new Credentials();
            _v2.read(iprot);
            return _v2;
          }
          TProtocolUtil.skip(iprot, field.type);
          return null;
        default:
          // This branch is reached only if a constant is added to _Fields without a matching case
          // here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    }
    TProtocolUtil.skip(iprot, field.type);
    return null;
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case SDK_CREDENTIALS:
        SDKCredentials sdkCredentials = (SDKCredentials) value_;
        sdkCredentials.write(oprot);
        return;
      case CREDENTIALS:
        ((Credentials) value_).write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    // The tuple scheme carries no wire type for the value, so there is nothing to skip by. An id
    // other than 1 or 2 therefore aborts the read with a TProtocolException.
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Couldn't find a field with field id " + fieldID);
    }
    switch (setField) {
      case SDK_CREDENTIALS:
        SDKCredentials _v1 = new SDKCredentials();
        _v1.read(iprot);
        return _v1;
      case CREDENTIALS:
        Credentials _v2 = new Credentials();
        _v2.read(iprot);
        return _v2;
      default:
        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }
  }

  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // Both schemes write only the chosen member's struct body, so the tuple scheme reuses the
    // standard writer.
    standardSchemeWriteValue(oprot);
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case SDK_CREDENTIALS:
        return SDK_CREDENTIALS_FIELD_DESC;
      case CREDENTIALS:
        return CREDENTIALS_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  /**
   * Unlike fieldForId, which returns null for an unknown id, this throws IllegalArgumentException,
   * so its caller never receives a null member.
   */
  @Override
  protected _Fields enumForId(short id) {
    _Fields field = _Fields.findByThriftId(id);
    if (field == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return field;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Returns the value only while SDK_CREDENTIALS is chosen. With CREDENTIALS chosen, it throws a
   * RuntimeException that names 'credentials'.
   */
  public SDKCredentials getSdkCredentials() {
    if (getSetField() == _Fields.SDK_CREDENTIALS) {
      return (SDKCredentials) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'sdkCredentials' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  /**
   * Null is refused before any state changes, so the earlier member and value survive a failed
   * call. A successful call replaces whichever member was chosen.
   */
  public void setSdkCredentials(SDKCredentials value) {
    if (value == null) {
      throw new NullPointerException();
    }
    setField_ = _Fields.SDK_CREDENTIALS;
    value_ = value;
  }

  public boolean isSetSdkCredentials() {
    return setField_ == _Fields.SDK_CREDENTIALS;
  }

  public Credentials getCredentials() {
    if (getSetField() == _Fields.CREDENTIALS) {
      return (Credentials) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'credentials' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  public void setCredentials(Credentials value) {
    if (value == null) {
      throw new NullPointerException();
    }
    setField_ = _Fields.CREDENTIALS;
    value_ = value;
  }

  /**
   * Equality relies on compareTo, so two unions are equal only when they chose the same member and
   * their values compare as zero.
   */
  public boolean equals(Object other) {
    return other instanceof AuthenticationCredentials && compareTo((AuthenticationCredentials) other) == 0;
  }

  public int hashCode() {
    return java.util.Objects.hash(getClass().getName(), getSetField(), getFieldValue());
  }

  /**
   * Orders first by chosen member in declaration order. Comparing sdkCredentials(x) with
   * credentials(y) gives 0 - 1 = -1 without looking at x or y. The values are compared only when
   * the members match.
   */
  public int compareTo(AuthenticationCredentials other) {
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    return lastComparison == 0 ? TBaseHelper.compareTo(getFieldValue(), other.getFieldValue()) : lastComparison;
  }
}
