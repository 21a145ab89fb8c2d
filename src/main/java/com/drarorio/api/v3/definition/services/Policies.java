/*
 * Defines the argument and result structs for one remote call, getPolicyTargets, as Thrift structs
 * that write themselves to and read themselves from a TProtocol field by field. The args struct
 * carries a session id string and a request struct. The result struct carries a response field and
 * three exception fields, each under its own field id. Each struct keeps its fields as public
 * references where null means unset, and the isSet checks, equality, hashing, ordering and write
 * all branch on that null test. read fills fields from the wire and skips unknown or mistyped
 * ones, while write emits only set fields and ends with a stop marker that read's loop needs.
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
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

/**
 * Thrift definition of the back end's service Policies, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Policies {

  /**
   * Reply of getPolicyTargets: success holds the response, and ae, ue and ipe hold the exceptions,
   * with any number of them set at once as far as this class is concerned.
   */
  public static class getPolicyTargets_result implements TBase<getPolicyTargets_result, getPolicyTargets_result._Fields>, java.io.Serializable, Cloneable, Comparable<getPolicyTargets_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getPolicyTargets_result");

    /**
     * Wire ids 0 to 3 must stay in step with _Fields, findByThriftId and the case labels in read,
     * or fields would be written under one id and skipped under another on reading.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)3);

    /**
     * Public and nullable, so callers may assign directly and bypass the setters, which is
     * equivalent, since null is the only unset marker.
     */
    public PolicyTargetsResponse success;
    public AuthenticationException ae;
    public UnavailableException ue;
    public InvalidParameterException ipe;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      UE((short)2, "ue"),
      IPE((short)3, "ipe");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Maps a wire id back to its constant, returning null for any id outside 0 to 3, such as 7;
       * fieldForId hands that null straight on.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
          case 2:
            return UE;
          case 3:
            return IPE;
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

    public getPolicyTargets_result() {
    }

    /**
     * Builds a new instance of each set field with that type's copy constructor instead of sharing
     * the reference, and leaves unset fields null.
     */
    public getPolicyTargets_result(getPolicyTargets_result other) {
      if (other.isSetSuccess()) {
        this.success = new PolicyTargetsResponse(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
      if (other.isSetIpe()) {
        this.ipe = new InvalidParameterException(other.ipe);
      }
    }

    public getPolicyTargets_result deepCopy() {
      return new getPolicyTargets_result(this);
    }

    /**
     * Resets all four fields to null, so every isSet check afterwards returns false.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
      this.ipe = null;
    }

    public PolicyTargetsResponse getSuccess() {
      return this.success;
    }

    /**
     * Returns this so setters can be chained, and passing null has the same effect as
     * unsetSuccess.
     */
    public getPolicyTargets_result setSuccess(PolicyTargetsResponse success) {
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

    public getPolicyTargets_result setAe(AuthenticationException ae) {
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

    public getPolicyTargets_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    public InvalidParameterException getIpe() {
      return this.ipe;
    }

    public getPolicyTargets_result setIpe(InvalidParameterException ipe) {
      this.ipe = ipe;
      return this;
    }

    public void unsetIpe() {
      this.ipe = null;
    }

    public boolean isSetIpe() {
      return this.ipe != null;
    }

    /**
     * A null value unsets the chosen field; a value of the wrong type fails the cast with
     * ClassCastException, and a null field fails the switch with NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((PolicyTargetsResponse) value);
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
        case IPE:
          if (value == null) {
            unsetIpe();
          } else {
            setIpe((InvalidParameterException) value);
          }
          break;
      }
    }

    /**
     * Returns null for an unset field, the same as the getter; the exception after the switch is
     * reached only for a constant that no case covers.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
        case UE:
          return getUe();
        case IPE:
          return getIpe();
      }
      throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue and getFieldValue, a null field is rejected up front with
     * IllegalArgumentException.
     */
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
        case IPE:
          return isSetIpe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      // Equality is defined by compareTo returning 0, so two results are equal when the same
      // fields are set and each set pair compares as equal.
      return that instanceof getPolicyTargets_result && compareTo((getPolicyTargets_result) that) == 0;
    }

    @Override
    public int hashCode() {
      // Hashes a four-entry list in field-id order with null for unset fields, so the position of
      // a value, not just the value, affects the hash.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      list.add(isSetIpe() ? ipe : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getPolicyTargets_result other) {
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
      lastComparison = Boolean.compare(isSetIpe(), other.isSetIpe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetIpe()) {
        lastComparison = TBaseHelper.compareTo(this.ipe, other.ipe);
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
     * Reads field headers until the STOP marker; fields are not cleared first, so any field
     * missing from the input keeps whatever value it had before the call.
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
            // A matching id with an unexpected wire type is skipped and leaves the field unchanged
            // rather than failing the read.
            if (schemeField.type == TType.STRUCT) {
              // The nested struct is read in full before it is assigned, so if its read throws,
              // success keeps its previous value.
              PolicyTargetsResponse _v1 = new PolicyTargetsResponse();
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
          case 3: // IPE
            if (schemeField.type == TType.STRUCT) {
              InvalidParameterException _v1 = new InvalidParameterException();
              _v1.read(iprot);
              this.ipe = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not know are consumed and dropped, so input with extra fields
          // still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol stays aligned with the
        // next field header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes only set fields, in id order, so unset fields are absent from the output rather than
     * written as empty values.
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
      if (isSetIpe()) {
        oprot.writeFieldBegin(IPE_FIELD_DESC);
        this.ipe.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop; without it a reader would go on into
      // whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints all four fields in id order, unset ones as null, and relies on each nested type's
     * toString for the rest.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getPolicyTargets_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(", ipe:").append(this.ipe);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments of getPolicyTargets: a session id string and a request struct, under wire ids 1 and
   * 2; this struct has no id 0.
   */
  public static class getPolicyTargets_args implements TBase<getPolicyTargets_args, getPolicyTargets_args._Fields>, java.io.Serializable, Cloneable, Comparable<getPolicyTargets_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getPolicyTargets_args");

    /**
     * The session id goes on the wire as a STRING and the request as a STRUCT; read checks these
     * same types before accepting each field.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField TARGETS_REQUEST_FIELD_DESC = new TField("targetsRequest", TType.STRUCT, (short)2);

    public String sessionId;
    public PolicyTargetsRequestType targetsRequest;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      TARGETS_REQUEST((short)2, "targetsRequest");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
          case 2:
            return TARGETS_REQUEST;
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

    public getPolicyTargets_args() {
    }

    /**
     * The String reference is copied as is, which is enough because Java strings are immutable,
     * while the request gets a new instance through its copy constructor.
     */
    public getPolicyTargets_args(getPolicyTargets_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetTargetsRequest()) {
        this.targetsRequest = new PolicyTargetsRequestType(other.targetsRequest);
      }
    }

    public getPolicyTargets_args deepCopy() {
      return new getPolicyTargets_args(this);
    }

    public void clear() {
      this.sessionId = null;
      this.targetsRequest = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    /**
     * Returns this for chaining; passing null leaves the session id unset, and write will then
     * leave field 1 out entirely.
     */
    public getPolicyTargets_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public PolicyTargetsRequestType getTargetsRequest() {
      return this.targetsRequest;
    }

    public getPolicyTargets_args setTargetsRequest(PolicyTargetsRequestType targetsRequest) {
      this.targetsRequest = targetsRequest;
      return this;
    }

    public void unsetTargetsRequest() {
      this.targetsRequest = null;
    }

    public boolean isSetTargetsRequest() {
      return this.targetsRequest != null;
    }

    /**
     * A null value unsets the chosen field; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_ID:
          if (value == null) {
            unsetSessionId();
          } else {
            setSessionId((String) value);
          }
          break;
        case TARGETS_REQUEST:
          if (value == null) {
            unsetTargetsRequest();
          } else {
            setTargetsRequest((PolicyTargetsRequestType) value);
          }
          break;
      }
    }

    /**
     * Returns null for an unset field; the trailing exception is reached only for a constant with
     * no case.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case TARGETS_REQUEST:
          return getTargetsRequest();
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
        case SESSION_ID:
          return isSetSessionId();
        case TARGETS_REQUEST:
          return isSetTargetsRequest();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      // Equal when compareTo returns 0, that is, when both fields have the same set state and
      // equal values.
      return that instanceof getPolicyTargets_args && compareTo((getPolicyTargets_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      // Hash list has the session id first and the request second, matching the field-id order
      // used elsewhere.
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetTargetsRequest() ? targetsRequest : null);
      return list.hashCode();
    }

    /**
     * The session id is compared first, unset before set, then by String ordering, so "a" against
     * "b" gives a negative result and the request is never looked at; only equal session ids fall
     * through to the request comparison.
     */
    @Override
    public int compareTo(getPolicyTargets_args other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSessionId(), other.isSetSessionId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSessionId()) {
        lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetTargetsRequest(), other.isSetTargetsRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetTargetsRequest()) {
        lastComparison = TBaseHelper.compareTo(this.targetsRequest, other.targetsRequest);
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
     * Same loop as the result's read: headers until STOP, with unknown ids and mistyped fields
     * skipped, and no clearing of fields missing from the input.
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
          case 1: // SESSION_ID
            if (schemeField.type == TType.STRING) {
              // Reads the string value in place of a nested struct, since field 1 is a plain
              // STRING.
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TARGETS_REQUEST
            if (schemeField.type == TType.STRUCT) {
              PolicyTargetsRequestType _v1 = new PolicyTargetsRequestType();
              _v1.read(iprot);
              this.targetsRequest = _v1;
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
     * Writes the session id with writeString and the request as a nested struct, each only if set,
     * then the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetTargetsRequest()) {
        oprot.writeFieldBegin(TARGETS_REQUEST_FIELD_DESC);
        this.targetsRequest.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints both fields as they are, with null for an unset field.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getPolicyTargets_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", targetsRequest:").append(this.targetsRequest);
      sb.append(")");
      return sb.toString();
    }
  }
}
