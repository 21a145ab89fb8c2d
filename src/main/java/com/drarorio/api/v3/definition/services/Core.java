/*
 * Groups the request and reply structs for three remote calls, authenticate, getScopeId and
 * logout, as six nested classes, one args and one result class per call. An args class holds the
 * call's parameters from field ID 1. A result class holds the return value at ID 0 and its
 * declared exception structs from ID 1 on. All six follow one pattern: presence means non-null,
 * read() consumes fields until STOP and skips unknown or mistyped ones, and write() sends only
 * present fields. equals, hashCode and compareTo check presence before value, and nested structs
 * encode themselves through their own read() and write().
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
import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

/**
 * Thrift definition of the back end's service Core, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Core {

  /**
   * Request body for authenticate, carrying one nested credentials struct at ID 1; that struct
   * does its own encoding, and this class only frames it as a field.
   */
  public static class authenticate_args implements TBase<authenticate_args, authenticate_args._Fields>, java.io.Serializable, Cloneable, Comparable<authenticate_args> {
    private static final TStruct STRUCT_DESC = new TStruct("authenticate_args");

    /**
     * TType.STRUCT tells a reader to descend into a nested struct; if a peer sends another type
     * under ID 1, read() skips it.
     */
    private static final TField CREDENTIALS_FIELD_DESC = new TField("credentials", TType.STRUCT, (short)1);

    public AuthenticationCredentials credentials;

    public enum _Fields implements TFieldIdEnum {
      CREDENTIALS((short)1, "credentials");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Only ID 1 is known; fieldForId() returns null for anything else, while read() handles
       * unknown IDs separately by skipping them.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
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

    public authenticate_args() {
    }

    /**
     * The credentials are copied through the AuthenticationCredentials copy constructor only when
     * present, so copying an empty args struct leaves credentials null instead of passing null to
     * that constructor.
     */
    public authenticate_args(authenticate_args other) {
      if (other.isSetCredentials()) {
        this.credentials = new AuthenticationCredentials(other.credentials);
      }
    }

    public authenticate_args deepCopy() {
      return new authenticate_args(this);
    }

    public void clear() {
      this.credentials = null;
    }

    public AuthenticationCredentials getCredentials() {
      return this.credentials;
    }

    /**
     * The reference is stored as given, so later changes to that credentials object show in this
     * struct and in what write() sends.
     */
    public authenticate_args setCredentials(AuthenticationCredentials credentials) {
      this.credentials = credentials;
      return this;
    }

    public void unsetCredentials() {
      this.credentials = null;
    }

    public boolean isSetCredentials() {
      return this.credentials != null;
    }

    /**
     * A null value clears the credentials; any other value must be an AuthenticationCredentials,
     * or the cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case CREDENTIALS:
          if (value == null) {
            unsetCredentials();
          } else {
            setCredentials((AuthenticationCredentials) value);
          }
          break;
      }
    }

    /**
     * Returns the stored reference, or null when absent. A null field fails at the switch with
     * NullPointerException, and the final throw is reached only if a constant has no case.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case CREDENTIALS:
          return getCredentials();
      }
      throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue and getFieldValue, where a null field makes the switch throw
     * NullPointerException, this rejects null explicitly with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case CREDENTIALS:
          return isSetCredentials();
      }
      throw new IllegalStateException();
    }

    /**
     * Equal exactly when compareTo gives 0, that is, both credentials absent, or both present and
     * comparing as 0; null and other classes fail instanceof and give false.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof authenticate_args && compareTo((authenticate_args) that) == 0;
    }

    /**
     * Hashes a one-element list holding the credentials or null; List.hashCode of [null] is 31, so
     * every args struct without credentials hashes to 31.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetCredentials() ? credentials : null);
      return list.hashCode();
    }

    /**
     * A struct without credentials sorts before one with them; when both have them, the order is
     * whatever AuthenticationCredentials.compareTo returns.
     */
    @Override
    public int compareTo(authenticate_args other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetCredentials(), other.isSetCredentials());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetCredentials()) {
        lastComparison = TBaseHelper.compareTo(this.credentials, other.credentials);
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
     * Loops over incoming fields until the STOP marker, accepting ID 1 only as STRUCT and skipping
     * every other ID or type, so extra fields from a peer do not break the read.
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
          case 1: // CREDENTIALS
            if (schemeField.type == TType.STRUCT) {
              // A fresh instance consumes the nested struct's fields up to its own STOP before it
              // is assigned, so the outer loop resumes at this struct's next field.
              AuthenticationCredentials _v1 = new AuthenticationCredentials();
              _v1.read(iprot);
              this.credentials = _v1;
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
     * The nested write() runs between writeFieldBegin and writeFieldEnd, so its bytes form the
     * body of field 1; with credentials null, the request holds only the STOP marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetCredentials()) {
        oprot.writeFieldBegin(CREDENTIALS_FIELD_DESC);
        this.credentials.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * The credentials appear through their own toString(), or as "null" when absent.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("authenticate_args(");
      sb.append("credentials:").append(this.credentials);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply for authenticate: ID 0 holds the AuthenticationResponse return value, and IDs 1 and 2
   * hold the two exception structs. Nothing in this class stops more than one member from being
   * set at once.
   */
  public static class authenticate_result implements TBase<authenticate_result, authenticate_result._Fields>, java.io.Serializable, Cloneable, Comparable<authenticate_result> {
    private static final TStruct STRUCT_DESC = new TStruct("authenticate_result");

    /**
     * ID 0 is the slot Thrift uses for a call's return value in result structs, and the declared
     * exceptions follow from ID 1.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);

    public AuthenticationResponse success;
    public AuthenticationException ae;
    public UnavailableException ue;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      UE((short)2, "ue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Maps 0, 1 and 2 to SUCCESS, AE and UE, and any other ID to null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
          case 2:
            return UE;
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

    public authenticate_result() {
    }

    /**
     * Each member is copied on its own, and only when present, through its type's copy
     * constructor; absent members stay null.
     */
    public authenticate_result(authenticate_result other) {
      if (other.isSetSuccess()) {
        this.success = new AuthenticationResponse(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public authenticate_result deepCopy() {
      return new authenticate_result(this);
    }

    /**
     * Drops all three references, after which every isSet check returns false.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
    }

    public AuthenticationResponse getSuccess() {
      return this.success;
    }

    public authenticate_result setSuccess(AuthenticationResponse success) {
      this.success = success;
      return this;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    public boolean isSetSuccess() {
      return this.success != null;
    }

    public AuthenticationException getAe() {
      return this.ae;
    }

    public authenticate_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    public UnavailableException getUe() {
      return this.ue;
    }

    public authenticate_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    /**
     * A null value unsets the named member; otherwise the value is cast to that member's type, so
     * passing an UnavailableException for AE throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((AuthenticationResponse) value);
          }
          break;
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
          }
          break;
        case UE:
          if (value == null) {
            unsetUe();
          } else {
            setUe((UnavailableException) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
        case UE:
          return getUe();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SUCCESS:
          return isSetSuccess();
        case AE:
          return isSetAe();
        case UE:
          return isSetUe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof authenticate_result && compareTo((authenticate_result) that) == 0;
    }

    /**
     * Combines the members in ID order through List.hashCode, with null for each absent one; an
     * empty result hashes [null, null, null] to 29791, which is 31 cubed.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    /**
     * Compares success, then ae, then ue, presence before value at each step. For example, a
     * result holding only ae sorts before one holding only success, since the first step gives
     * Boolean.compare(false, true) = -1.
     */
    @Override
    public int compareTo(authenticate_result other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetAe(), other.isSetAe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAe()) {
        lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetUe(), other.isSetUe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUe()) {
        lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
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
     * Each nested member is decoded into a new instance by that type's read(); if an ID appears
     * twice, the later value replaces the earlier one.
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
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              AuthenticationResponse _v1 = new AuthenticationResponse();
              _v1.read(iprot);
              this.success = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // AE
            if (schemeField.type == TType.STRUCT) {
              AuthenticationException _v1 = new AuthenticationException();
              _v1.read(iprot);
              this.ae = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // UE
            if (schemeField.type == TType.STRUCT) {
              UnavailableException _v1 = new UnavailableException();
              _v1.read(iprot);
              this.ue = _v1;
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
     * Every non-null member is written in ID order, so a result holding both success and an
     * exception sends both.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetAe()) {
        oprot.writeFieldBegin(AE_FIELD_DESC);
        this.ae.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetUe()) {
        oprot.writeFieldBegin(UE_FIELD_DESC);
        this.ue.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("authenticate_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request body for getScopeId, holding a single optional string auth at ID 1.
   */
  public static class getScopeId_args implements TBase<getScopeId_args, getScopeId_args._Fields>, java.io.Serializable, Cloneable, Comparable<getScopeId_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getScopeId_args");

    private static final TField AUTH_FIELD_DESC = new TField("auth", TType.STRING, (short)1);

    public String auth;

    public enum _Fields implements TFieldIdEnum {
      AUTH((short)1, "auth");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return AUTH;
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

    public getScopeId_args() {
    }

    /**
     * The auth String is shared with the source, which is harmless because strings are immutable.
     */
    public getScopeId_args(getScopeId_args other) {
      this.auth = other.auth;
    }

    public getScopeId_args deepCopy() {
      return new getScopeId_args(this);
    }

    public void clear() {
      this.auth = null;
    }

    public String getAuth() {
      return this.auth;
    }

    public getScopeId_args setAuth(String auth) {
      this.auth = auth;
      return this;
    }

    public void unsetAuth() {
      this.auth = null;
    }

    /**
     * Presence means non-null only, so an empty string counts as set and is written.
     */
    public boolean isSetAuth() {
      return this.auth != null;
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case AUTH:
          if (value == null) {
            unsetAuth();
          } else {
            setAuth((String) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case AUTH:
          return getAuth();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case AUTH:
          return isSetAuth();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getScopeId_args && compareTo((getScopeId_args) that) == 0;
    }

    /**
     * For an auth string s the hash is 31 + s.hashCode(), and it is 31 when auth is null.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetAuth() ? auth : null);
      return list.hashCode();
    }

    /**
     * An unset auth sorts first; two set values compare as Strings, code unit by code unit, so "B"
     * sorts before "a".
     */
    @Override
    public int compareTo(getScopeId_args other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetAuth(), other.isSetAuth());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAuth()) {
        lastComparison = TBaseHelper.compareTo(this.auth, other.auth);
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
     * An auth field that arrives with any type other than STRING is skipped, leaving auth as it
     * was.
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
          case 1: // AUTH
            if (schemeField.type == TType.STRING) {
              this.auth = iprot.readString();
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
     * With auth null, only the STOP marker goes out, and the receiver sees auth as absent.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetAuth()) {
        oprot.writeFieldBegin(AUTH_FIELD_DESC);
        oprot.writeString(this.auth);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getScopeId_args(");
      sb.append("auth:").append(this.auth);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply for getScopeId: a String return value at ID 0 and a single exception struct,
   * AuthenticationException, at ID 1; there is no ID 2 member here, and read() skips an ID 2 field
   * if one arrives.
   */
  public static class getScopeId_result implements TBase<getScopeId_result, getScopeId_result._Fields>, java.io.Serializable, Cloneable, Comparable<getScopeId_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getScopeId_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRING, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);

    public String success;
    public AuthenticationException ae;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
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

    public getScopeId_result() {
    }

    /**
     * The String success is shared by reference, while ae is copied through its copy constructor,
     * and only when present.
     */
    public getScopeId_result(getScopeId_result other) {
      this.success = other.success;
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
    }

    public getScopeId_result deepCopy() {
      return new getScopeId_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
    }

    public String getSuccess() {
      return this.success;
    }

    public getScopeId_result setSuccess(String success) {
      this.success = success;
      return this;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    public boolean isSetSuccess() {
      return this.success != null;
    }

    public AuthenticationException getAe() {
      return this.ae;
    }

    public getScopeId_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((String) value);
          }
          break;
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
          }
          break;
      }
    }

    /**
     * Returns success or ae directly, either of which may be null; neither member is preferred
     * over the other.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SUCCESS:
          return isSetSuccess();
        case AE:
          return isSetAe();
      }
      throw new IllegalStateException();
    }

    /**
     * Two results are equal only when they agree on which members are present and each present
     * pair compares as 0.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof getScopeId_result && compareTo((getScopeId_result) that) == 0;
    }

    /**
     * With only success set to s, the hash is 31 * (31 + s.hashCode()), because the absent ae adds
     * 0 in the second step.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      return list.hashCode();
    }

    /**
     * Checks success presence first, then its text in String order, then ae the same way; two
     * empty results compare as 0 and so are equal.
     */
    @Override
    public int compareTo(getScopeId_result other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetAe(), other.isSetAe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAe()) {
        lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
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
     * success is read only as STRING and ae only as STRUCT; a mismatch at either ID is skipped
     * rather than raising an error.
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
          case 0: // SUCCESS
            if (schemeField.type == TType.STRING) {
              this.success = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // AE
            if (schemeField.type == TType.STRUCT) {
              AuthenticationException _v1 = new AuthenticationException();
              _v1.read(iprot);
              this.ae = _v1;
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
     * An empty-string success is still written, because only null counts as absent.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeString(this.success);
        oprot.writeFieldEnd();
      }
      if (isSetAe()) {
        oprot.writeFieldBegin(AE_FIELD_DESC);
        this.ae.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getScopeId_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request body for logout, with the same shape as getScopeId_args: one optional string auth at
   * ID 1.
   */
  public static class logout_args implements TBase<logout_args, logout_args._Fields>, java.io.Serializable, Cloneable, Comparable<logout_args> {
    private static final TStruct STRUCT_DESC = new TStruct("logout_args");

    private static final TField AUTH_FIELD_DESC = new TField("auth", TType.STRING, (short)1);

    public String auth;

    public enum _Fields implements TFieldIdEnum {
      AUTH((short)1, "auth");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return AUTH;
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

    public logout_args() {
    }

    public logout_args(logout_args other) {
      this.auth = other.auth;
    }

    public logout_args deepCopy() {
      return new logout_args(this);
    }

    public void clear() {
      this.auth = null;
    }

    public String getAuth() {
      return this.auth;
    }

    public logout_args setAuth(String auth) {
      this.auth = auth;
      return this;
    }

    public void unsetAuth() {
      this.auth = null;
    }

    public boolean isSetAuth() {
      return this.auth != null;
    }

    /**
     * A null value for AUTH clears the string; a non-String value throws ClassCastException at the
     * cast.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case AUTH:
          if (value == null) {
            unsetAuth();
          } else {
            setAuth((String) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case AUTH:
          return getAuth();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch; the final
     * IllegalStateException is reached only if a _Fields constant has no case.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case AUTH:
          return isSetAuth();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof logout_args && compareTo((logout_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetAuth() ? auth : null);
      return list.hashCode();
    }

    /**
     * An absent auth sorts before a present one; two present values fall back to plain String
     * order.
     */
    @Override
    public int compareTo(logout_args other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetAuth(), other.isSetAuth());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAuth()) {
        lastComparison = TBaseHelper.compareTo(this.auth, other.auth);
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
     * Reads fields until STOP; unknown IDs, and an ID 1 that is not STRING, are skipped.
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
          case 1: // AUTH
            if (schemeField.type == TType.STRING) {
              this.auth = iprot.readString();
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
     * Sends auth only when non-null, then closes the struct with STOP.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetAuth()) {
        oprot.writeFieldBegin(AUTH_FIELD_DESC);
        oprot.writeString(this.auth);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("logout_args(");
      sb.append("auth:").append(this.auth);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply for logout: a BasicResult return value at ID 0 and the two exception structs at IDs 1
   * and 2, laid out like authenticate_result.
   */
  public static class logout_result implements TBase<logout_result, logout_result._Fields>, java.io.Serializable, Cloneable, Comparable<logout_result> {
    private static final TStruct STRUCT_DESC = new TStruct("logout_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);

    public BasicResult success;
    public AuthenticationException ae;
    public UnavailableException ue;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      UE((short)2, "ue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
          case 2:
            return UE;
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

    public logout_result() {
    }

    /**
     * Only present members are copied, each through its own copy constructor, so absent ones stay
     * null and no copy constructor receives null.
     */
    public logout_result(logout_result other) {
      if (other.isSetSuccess()) {
        this.success = new BasicResult(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public logout_result deepCopy() {
      return new logout_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
    }

    public BasicResult getSuccess() {
      return this.success;
    }

    public logout_result setSuccess(BasicResult success) {
      this.success = success;
      return this;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    public boolean isSetSuccess() {
      return this.success != null;
    }

    public AuthenticationException getAe() {
      return this.ae;
    }

    public logout_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    public UnavailableException getUe() {
      return this.ue;
    }

    public logout_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    /**
     * Routes each generic set to the typed setter, or to the matching unset for null; the value
     * must be a BasicResult, AuthenticationException or UnavailableException to match the member,
     * or the cast fails.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((BasicResult) value);
          }
          break;
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
          }
          break;
        case UE:
          if (value == null) {
            unsetUe();
          } else {
            setUe((UnavailableException) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
        case UE:
          return getUe();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SUCCESS:
          return isSetSuccess();
        case AE:
          return isSetAe();
        case UE:
          return isSetUe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof logout_result && compareTo((logout_result) that) == 0;
    }

    /**
     * Absent members add null to the list, matching how compareTo ignores their values, so results
     * it finds equal also hash alike.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    /**
     * Orders success, ae, then ue; at each step an absent member sorts before a present one, and
     * present ones are ordered by their own compareTo.
     */
    @Override
    public int compareTo(logout_result other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetAe(), other.isSetAe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAe()) {
        lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetUe(), other.isSetUe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUe()) {
        lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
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
     * A mistyped field at IDs 0 to 2, and any other ID, are skipped; a nested struct is consumed
     * fully by its own read() before readFieldEnd.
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
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              BasicResult _v1 = new BasicResult();
              _v1.read(iprot);
              this.success = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // AE
            if (schemeField.type == TType.STRUCT) {
              AuthenticationException _v1 = new AuthenticationException();
              _v1.read(iprot);
              this.ae = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // UE
            if (schemeField.type == TType.STRUCT) {
              UnavailableException _v1 = new UnavailableException();
              _v1.read(iprot);
              this.ue = _v1;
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
     * Each present member's own write() is wrapped in writeFieldBegin and writeFieldEnd, and the
     * STOP marker closes the struct.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetAe()) {
        oprot.writeFieldBegin(AE_FIELD_DESC);
        this.ae.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetUe()) {
        oprot.writeFieldBegin(UE_FIELD_DESC);
        this.ue.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints each member through its own toString() in ID order, with "null" for absent ones.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("logout_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }
}
