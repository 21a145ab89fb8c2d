/*
 * Holds the two wire structs of the heartbeat call: heartbeat_args carries a scope id and a
 * HeartbeatRequest out, and heartbeat_result has a slot for a HeartbeatResponse at id 0 and one
 * for each of three exceptions at ids 1 to 3. Each struct keeps its values in public fields, where
 * null means unset. The copy constructors, write, hashCode and compareTo all use that null test to
 * decide what to include. write emits only set fields and then a stop marker. read loops over
 * incoming field headers until that marker, filling fields by numeric id and skipping unknown ids
 * or mismatched types, so readStructBegin, the field loop and readStructEnd must stay in that
 * order.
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
 * Thrift definition of the back end's service EventTracking, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class EventTracking {

  public static class heartbeat_args implements TBase<heartbeat_args, heartbeat_args._Fields>, java.io.Serializable, Cloneable, Comparable<heartbeat_args> {
    private static final TStruct STRUCT_DESC = new TStruct("heartbeat_args");

    /**
     * These descriptors give each field its name, wire type and id for writeFieldBegin; ids 1 and
     * 2 must match the case labels in read and in findByThriftId, or written fields would be
     * skipped on reading.
     */
    private static final TField SCOPE_ID_FIELD_DESC = new TField("scopeId", TType.STRING, (short)1);
    private static final TField HEARTBEAT_REQUEST_FIELD_DESC = new TField("heartbeatRequest", TType.STRUCT, (short)2);

    /**
     * There is no separate isset flag, so a field that was explicitly set to null and one that was
     * never assigned look the same to every isSet check.
     */
    public String scopeId;
    public HeartbeatRequest heartbeatRequest;

    public enum _Fields implements TFieldIdEnum {
      SCOPE_ID((short)1, "scopeId"),
      HEARTBEAT_REQUEST((short)2, "heartbeatRequest");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Any id other than 1 or 2 gives null, so findByThriftId(3), and therefore fieldForId(3),
       * returns null and callers must handle an unknown field.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SCOPE_ID;
          case 2:
            return HEARTBEAT_REQUEST;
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

    public heartbeat_args() {
    }

    /**
     * scopeId is shared by reference, which is enough for an immutable String, while a set
     * heartbeatRequest is replaced by a new object from HeartbeatRequest's copy constructor; a
     * null request stays null.
     */
    public heartbeat_args(heartbeat_args other) {
      this.scopeId = other.scopeId;
      if (other.isSetHeartbeatRequest()) {
        this.heartbeatRequest = new HeartbeatRequest(other.heartbeatRequest);
      }
    }

    public heartbeat_args deepCopy() {
      return new heartbeat_args(this);
    }

    public void clear() {
      this.scopeId = null;
      this.heartbeatRequest = null;
    }

    public String getScopeId() {
      return this.scopeId;
    }

    public heartbeat_args setScopeId(String scopeId) {
      this.scopeId = scopeId;
      return this;
    }

    public void unsetScopeId() {
      this.scopeId = null;
    }

    public boolean isSetScopeId() {
      return this.scopeId != null;
    }

    public HeartbeatRequest getHeartbeatRequest() {
      return this.heartbeatRequest;
    }

    public heartbeat_args setHeartbeatRequest(HeartbeatRequest heartbeatRequest) {
      this.heartbeatRequest = heartbeatRequest;
      return this;
    }

    public void unsetHeartbeatRequest() {
      this.heartbeatRequest = null;
    }

    public boolean isSetHeartbeatRequest() {
      return this.heartbeatRequest != null;
    }

    /**
     * A null value unsets the field, and a value of the wrong type fails the cast with
     * ClassCastException; a null field throws NullPointerException from the switch.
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
        case HEARTBEAT_REQUEST:
          if (value == null) {
            unsetHeartbeatRequest();
          } else {
            setHeartbeatRequest((HeartbeatRequest) value);
          }
          break;
      }
    }

    /**
     * The throw is reached only for a _Fields constant that has no case here; a null field fails
     * earlier with NullPointerException from the switch.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SCOPE_ID:
          return getScopeId();
        case HEARTBEAT_REQUEST:
          return getHeartbeatRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue and getFieldValue, a null field is caught up front and reported as
     * IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SCOPE_ID:
          return isSetScopeId();
        case HEARTBEAT_REQUEST:
          return isSetHeartbeatRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * Equality is defined through compareTo, so two instances are equal when every field matches
     * in both set state and value; null or another type gives false through instanceof.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof heartbeat_args && compareTo((heartbeat_args) that) == 0;
    }

    /**
     * Hashes a list with one slot per field in declaration order, holding null for an unset field,
     * so the result depends on both set state and value.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetScopeId() ? scopeId : null);
      list.add(isSetHeartbeatRequest() ? heartbeatRequest : null);
      return list.hashCode();
    }

    /**
     * Compares field by field in declaration order, and the first difference decides. Set state is
     * compared first: Boolean.compare(false, true) is negative, so an unset field sorts before a
     * set one. Values are compared only when both sides are set. For example, an instance with no
     * scopeId sorts before any instance that has one, whatever their requests hold.
     */
    @Override
    public int compareTo(heartbeat_args other) {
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
      lastComparison = Boolean.compare(isSetHeartbeatRequest(), other.isSetHeartbeatRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetHeartbeatRequest()) {
        lastComparison = TBaseHelper.compareTo(this.heartbeatRequest, other.heartbeatRequest);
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
     * Each pass reads one field header and stops at TType.STOP. A known id with the expected type
     * is decoded into its field. An unknown id or a type mismatch is skipped, so the stream stays
     * aligned for the next header. Fields that are absent from the stream keep whatever value this
     * object already held.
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
          case 2: // HEARTBEAT_REQUEST
            if (schemeField.type == TType.STRUCT) {
              // The nested request reads its whole struct, including its own stop marker, from the
              // same protocol before it is stored.
              HeartbeatRequest _v1 = new HeartbeatRequest();
              _v1.read(iprot);
              this.heartbeatRequest = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs for every field, whether decoded or skipped, pairing with the
        // readFieldBegin at the top of the loop.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Unset fields are left out of the stream rather than sent empty. The closing stop marker is
     * what ends a reader's field loop.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetScopeId()) {
        oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
        oprot.writeString(this.scopeId);
        oprot.writeFieldEnd();
      }
      if (isSetHeartbeatRequest()) {
        oprot.writeFieldBegin(HEARTBEAT_REQUEST_FIELD_DESC);
        this.heartbeatRequest.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // Both fields are printed even when unset; they show as null.
      StringBuilder sb = new StringBuilder("heartbeat_args(");
      sb.append("scopeId:").append(this.scopeId);
      sb.append(", heartbeatRequest:").append(this.heartbeatRequest);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Four struct slots, each null when unset: success with id 0 and three exceptions with ids 1 to
   * 3.
   */
  public static class heartbeat_result implements TBase<heartbeat_result, heartbeat_result._Fields>, java.io.Serializable, Cloneable, Comparable<heartbeat_result> {
    private static final TStruct STRUCT_DESC = new TStruct("heartbeat_result");

    /**
     * Ids 0 to 3 must agree with findByThriftId and with the cases in read, or incoming slots
     * would be skipped.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)3);

    public HeartbeatResponse success;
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
       * Ids 0 to 3 map to constants and any other id gives null; for example, id 4 yields null
       * from both this method and fieldForId.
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

    public heartbeat_result() {
    }

    /**
     * Each set slot gets a new object from its own type's copy constructor, and unset slots stay
     * null.
     */
    public heartbeat_result(heartbeat_result other) {
      if (other.isSetSuccess()) {
        this.success = new HeartbeatResponse(other.success);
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

    public heartbeat_result deepCopy() {
      return new heartbeat_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
      this.ipe = null;
    }

    public HeartbeatResponse getSuccess() {
      return this.success;
    }

    public heartbeat_result setSuccess(HeartbeatResponse success) {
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

    public heartbeat_result setAe(AuthenticationException ae) {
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

    public heartbeat_result setUe(UnavailableException ue) {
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

    public heartbeat_result setIpe(InvalidParameterException ipe) {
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
     * A null value unsets the slot. A value that does not match the slot's type fails the cast
     * with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((HeartbeatResponse) value);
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
      return that instanceof heartbeat_result && compareTo((heartbeat_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      list.add(isSetIpe() ? ipe : null);
      return list.hashCode();
    }

    /**
     * Slots are compared in id order 0 to 3 with the same rule as heartbeat_args: unset sorts
     * before set, values are compared only when both are set, and the first nonzero result is
     * returned.
     */
    @Override
    public int compareTo(heartbeat_result other) {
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
     * Follows the same header loop as heartbeat_args.read, with one case per slot; each slot's
     * struct reads itself from iprot before being stored, and mismatched types or unknown ids are
     * skipped.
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
              HeartbeatResponse _v1 = new HeartbeatResponse();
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
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Emits only the set slots, in id order 0 to 3, and then the stop marker, so a reader sees
     * exactly the slots that hold values.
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
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("heartbeat_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(", ipe:").append(this.ipe);
      sb.append(")");
      return sb.toString();
    }
  }
}
