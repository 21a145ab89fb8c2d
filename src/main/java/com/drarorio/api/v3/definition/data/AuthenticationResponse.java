/*
 * Carries the result of authentication, which is one optional token string, and moves it to and
 * from a Thrift protocol. The token counts as set exactly when it is non-null. Null therefore
 * means absent everywhere: the setters accept it, write leaves the field out, and ordering puts it
 * first.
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
 * Thrift definition of the back end's struct AuthenticationResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class AuthenticationResponse implements TBase<AuthenticationResponse, AuthenticationResponse._Fields>, java.io.Serializable, Cloneable, Comparable<AuthenticationResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("AuthenticationResponse");

  private static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", TType.STRING, (short)1);

  /**
   * Null means absent: write omits the field, and compareTo sorts an absent token before a present
   * one.
   */
  public String authenticationToken;

  public enum _Fields implements TFieldIdEnum {
    AUTHENTICATION_TOKEN((short)1, "authenticationToken");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return AUTHENTICATION_TOKEN;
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

  public AuthenticationResponse() {
  }

  /**
   * Copies the reference. Strings are immutable, so the copy and the original share nothing that
   * can change.
   */
  public AuthenticationResponse(AuthenticationResponse other) {
    this.authenticationToken = other.authenticationToken;
  }

  public AuthenticationResponse deepCopy() {
    return new AuthenticationResponse(this);
  }

  public void clear() {
    this.authenticationToken = null;
  }

  public String getAuthenticationToken() {
    return this.authenticationToken;
  }

  public AuthenticationResponse setAuthenticationToken(String authenticationToken) {
    this.authenticationToken = authenticationToken;
    return this;
  }

  public void unsetAuthenticationToken() {
    this.authenticationToken = null;
  }

  public boolean isSetAuthenticationToken() {
    return this.authenticationToken != null;
  }

  /**
   * A null value unsets the token. Any other value is cast to String and throws ClassCastException
   * if it is not one.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case AUTHENTICATION_TOKEN:
        if (value == null) {
          unsetAuthenticationToken();
        } else {
          setAuthenticationToken((String) value);
        }
        break;
    }
  }

  /**
   * The switch has one case, so the trailing throw is reached only for a _Fields constant added
   * without a case here.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case AUTHENTICATION_TOKEN:
        return getAuthenticationToken();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case AUTHENTICATION_TOKEN:
        return isSetAuthenticationToken();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof AuthenticationResponse && compareTo((AuthenticationResponse) that) == 0;
  }

  /**
   * Hashes a one-element list, so an absent token hashes as the list [null], which is 31 * 1 + 0 =
   * 31.
   */
  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetAuthenticationToken() ? authenticationToken : null);
    return list.hashCode();
  }

  /**
   * An absent token sorts before a present one, because Boolean.compare(false, true) is -1. Two
   * present tokens compare as strings, and two absent tokens are equal.
   */
  @Override
  public int compareTo(AuthenticationResponse other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetAuthenticationToken(), other.isSetAuthenticationToken());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuthenticationToken()) {
      lastComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken);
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
   * Reads fields until STOP. Id 1 with type STRING fills the token, and a wrong type or an unknown
   * id is skipped so that unfamiliar fields do not break the read. Read does not clear first, so
   * an earlier token survives when the input has none.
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
        case 1: // AUTHENTICATION_TOKEN
          if (schemeField.type == TType.STRING) {
            this.authenticationToken = iprot.readString();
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
   * Writes the token only when it is set, then writes the STOP marker that read uses to end its
   * loop.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetAuthenticationToken()) {
      oprot.writeFieldBegin(AUTHENTICATION_TOKEN_FIELD_DESC);
      oprot.writeString(this.authenticationToken);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AuthenticationResponse(");
    sb.append("authenticationToken:").append(this.authenticationToken);
    sb.append(")");
    return sb.toString();
  }
}
