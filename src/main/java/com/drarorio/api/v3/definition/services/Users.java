/*
 * Groups the argument and result structs of the Users service's getUser call, and each struct
 * converts itself to and from a Thrift protocol stream. getUser_args carries the scopeId sent with
 * the call. getUser_result holds the reply: a User at field id 0, the Thrift convention for a
 * return value, or one of two declared exceptions, AuthenticationException at id 1 and
 * UnavailableException at id 2. Each field counts as set when it is non-null. Each struct writes
 * only its set fields, in id order, followed by a stop marker.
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
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

/**
 * Thrift definition of the back end's service Users, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Users {

  /**
   * Argument struct for getUser; its only field is scopeId, a string at wire id 1.
   */
  public static class getUser_args implements TBase<getUser_args, getUser_args._Fields>, java.io.Serializable, Cloneable, Comparable<getUser_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getUser_args");

    private static final TField SCOPE_ID_FIELD_DESC = new TField("scopeId", TType.STRING, (short)1);

    public String scopeId;

    public enum _Fields implements TFieldIdEnum {
      SCOPE_ID((short)1, "scopeId");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SCOPE_ID;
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

    public getUser_args() {
    }

    /**
     * Shares the scopeId string; because String is immutable, the two objects stay independent.
     */
    public getUser_args(getUser_args other) {
      this.scopeId = other.scopeId;
    }

    public getUser_args deepCopy() {
      return new getUser_args(this);
    }

    public void clear() {
      this.scopeId = null;
    }

    public String getScopeId() {
      return this.scopeId;
    }

    public getUser_args setScopeId(String scopeId) {
      this.scopeId = scopeId;
      return this;
    }

    public void unsetScopeId() {
      this.scopeId = null;
    }

    public boolean isSetScopeId() {
      return this.scopeId != null;
    }

    /**
     * Null clears scopeId; any other value must be a String, or the cast throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SCOPE_ID:
          if (value == null) {
            unsetScopeId();
          } else {
            setScopeId((String) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SCOPE_ID:
          return getScopeId();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SCOPE_ID:
          return isSetScopeId();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      // Two argument structs are equal when compareTo finds no difference: both scopeIds are
      // unset, or both are set to the same string.
      return that instanceof getUser_args && compareTo((getUser_args) that) == 0;
    }

    @Override
    public int hashCode() {
      // Adds null for an unset scopeId so the hash agrees with equals.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetScopeId() ? scopeId : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getUser_args other) {
      // An unset scopeId sorts before a set one, and two set values compare as strings.
      int lastComparison;
      lastComparison = Boolean.compare(isSetScopeId(), other.isSetScopeId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetScopeId()) {
        lastComparison = TBaseHelper.compareTo(this.scopeId, other.scopeId);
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
     * Reads until the stop marker, skipping unknown ids and a field 1 that is not a string; if
     * field 1 is absent, scopeId keeps its earlier value.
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
          case 1: // SCOPE_ID
            if (schemeField.type == TType.STRING) {
              this.scopeId = iprot.readString();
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
      // An unset scopeId is left off the wire entirely rather than sent as some placeholder
      // string.
      if (isSetScopeId()) {
        oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
        oprot.writeString(this.scopeId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getUser_args(");
      sb.append("scopeId:").append(this.scopeId);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Result struct for getUser: success uses id 0 and each declared exception has its own id, so a
   * reader can tell the outcome from which field is present.
   */
  public static class getUser_result implements TBase<getUser_result, getUser_result._Fields>, java.io.Serializable, Cloneable, Comparable<getUser_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getUser_result");

    /**
     * All three fields are structs, so read and write hand the protocol to the nested object
     * rather than handling scalars.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);

    public User success;
    public AuthenticationException ae;
    public UnavailableException ue;

    public enum _Fields implements TFieldIdEnum {
      /**
       * findByThriftId below maps 0, 1 and 2 to these members and returns null for any other id.
       */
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

    public getUser_result() {
    }

    /**
     * Rebuilds each set field through its own copy constructor, so the copy does not share the
     * User object; unset fields stay null.
     */
    public getUser_result(getUser_result other) {
      if (other.isSetSuccess()) {
        this.success = new User(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public getUser_result deepCopy() {
      return new getUser_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
    }

    public User getSuccess() {
      return this.success;
    }

    public getUser_result setSuccess(User success) {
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

    public getUser_result setAe(AuthenticationException ae) {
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

    public getUser_result setUe(UnavailableException ue) {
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
     * Null unsets the chosen field; any other value must match that field's class, or the cast
     * throws. Nothing here stops more than one field from being set.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((User) value);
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
      return that instanceof getUser_result && compareTo((getUser_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      // Each field adds its own hash, or null when unset, so the hash matches equals.
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getUser_result other) {
      // Compares success, then ae, then ue; for each, unset sorts before set, and the nested
      // values are compared only when both sides have the field set.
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
     * Reads fields in whatever order the stream gives them until the stop marker; a known id that
     * does not carry a struct is skipped, as is any unknown id.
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
              // Each nested value is parsed into a fresh object and stored only after its read
              // returns, so a failed read leaves the field as it was.
              User _v1 = new User();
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
     * Writes every set field, success first; if more than one field is set, all of them go on the
     * wire.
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
      // Nested values print through their own toString, and unset ones print as null.
      StringBuilder sb = new StringBuilder("getUser_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }
}
