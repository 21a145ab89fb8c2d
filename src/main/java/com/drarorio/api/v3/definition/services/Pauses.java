/*
 * The Pauses class holds the argument and result structs for three calls, createPause, getPause
 * and update, and each struct moves itself to and from a TProtocol. Each args struct carries a
 * session id string at field id 1 and a request struct at id 2. Each result struct carries three
 * error structs, and for createPause and getPause also a success payload at id 0. A field counts
 * as set exactly when its reference is non-null, and copying, comparing, hashing and writing all
 * go through that test. write sends only the set fields and then a stop marker, which read needs
 * to end its loop; read dispatches on numeric field ids and skips any it does not know.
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
 * Thrift definition of the back end's service Pauses, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Pauses {

  /**
   * Reply to createPause as four nullable references: the CreatePauseResponse at id 0 and three
   * error structs at ids 1 to 3. Nothing in this class stops more than one of them from being set
   * at once, because every method handles each field on its own.
   */
  public static class createPause_result implements TBase<createPause_result, createPause_result._Fields>, java.io.Serializable, Cloneable, Comparable<createPause_result> {
    /**
     * Only the struct name lives here; write passes it to writeStructBegin, and read never checks
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("createPause_result");

    /**
     * Each descriptor pairs a wire name, a wire type and a field id. The id must match both the
     * _Fields constant and the case label in read, or the value is skipped or lands in the wrong
     * field. In this struct ue is id 2 and ipe is id 3, the reverse of getPause_result and
     * update_result.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)3);

    /**
     * Null means unset here and in the three fields below; no separate flags are kept, because
     * every field is an object reference.
     */
    public CreatePauseResponse success;
    public AuthenticationException ae;
    public UnavailableException ue;
    public InvalidParameterException ipe;

    /**
     * Maps each field to its wire id and name, so that setFieldValue, getFieldValue and isSet can
     * address a field by constant rather than by accessor.
     */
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
       * Returns null for any id without a field, for example 4 or -1, and fieldForId hands that
       * null straight back to its caller.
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

    public createPause_result() {
    }

    /**
     * Unset fields stay null in the copy, and set ones are rebuilt through their own types' copy
     * constructors, so the new result holds fresh top-level objects rather than other's
     * references.
     */
    public createPause_result(createPause_result other) {
      if (other.isSetSuccess()) {
        this.success = new CreatePauseResponse(other.success);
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

    /**
     * Same result as the copy constructor; it exists so callers working through TBase can copy
     * without knowing the concrete class.
     */
    public createPause_result deepCopy() {
      return new createPause_result(this);
    }

    /**
     * Nulling every field is what unset means here, so afterwards each isSet method returns false
     * and write would send only the stop marker.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
      this.ipe = null;
    }

    public CreatePauseResponse getSuccess() {
      return this.success;
    }

    /**
     * Returns this so calls can be chained; passing null has the same effect as unsetSuccess.
     */
    public createPause_result setSuccess(CreatePauseResponse success) {
      this.success = success;
      return this;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    /**
     * The same non-null test decides whether copy, compareTo, hashCode and write touch the field.
     */
    public boolean isSetSuccess() {
      return this.success != null;
    }

    public AuthenticationException getAe() {
      return this.ae;
    }

    public createPause_result setAe(AuthenticationException ae) {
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

    public createPause_result setUe(UnavailableException ue) {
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

    public createPause_result setIpe(InvalidParameterException ipe) {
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
     * A null value unsets the field, and a value of the wrong class fails the cast with
     * ClassCastException. A null field fails in the switch with NullPointerException before any
     * case runs.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((CreatePauseResponse) value);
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
     * Returns null for an unset field. The throw at the end cannot be reached with a non-null
     * constant, since every constant has a case, but Java still needs a return or a throw after
     * the switch.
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
     * Unlike the two methods above, a null field is rejected here with IllegalArgumentException
     * before the switch is reached.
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

    /**
     * Two results are equal when every field has the same set state and compares equal. Null or
     * any other class gives false through instanceof.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof createPause_result && compareTo((createPause_result) that) == 0;
    }

    /**
     * Builds a list in field order with null for unset fields and takes List.hashCode, which folds
     * each element as 31 times the running value plus the element's hash. With all four unset the
     * values run 1, 31, 961, 29791, 923521.
     */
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
     * Walks the fields in declaration order, and the first nonzero step decides. For each field,
     * set state is compared first; Boolean.compare puts unset before set, so this unset against
     * other set gives -1. The values are compared only when both sides are set.
     */
    @Override
    public int compareTo(createPause_result other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Checking only this side is enough, because the step above has already returned unless both
      // sides agree on set state.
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
      // Reaching here means all four fields agree, which is exactly when equals returns true.
      return 0;
    }

    /**
     * Used by generic Thrift code to turn a wire id into a constant; it yields null for ids this
     * struct lacks.
     */
    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    /**
     * Does not clear first: a field missing from the stream keeps whatever value this object held
     * before, so a reused instance should be cleared before reading.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // The loop ends only on a STOP field header, which write always emits; other input ends only
      // when the protocol itself throws.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Case labels are the wire ids from the descriptors above, not positions in the class.
        switch (schemeField.id) {
          case 0: // SUCCESS
            // When the id matches but the wire type is not STRUCT, the value is skipped and the
            // field keeps its previous value.
            if (schemeField.type == TType.STRUCT) {
              // The struct is read into a new object and assigned only after its read returns, so
              // an exception part way through leaves this.success as it was.
              CreatePauseResponse _v1 = new CreatePauseResponse();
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
          // Ids this struct does not know are skipped whole, so a stream with extra fields still
          // reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, skipped ones included, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Sends only the set fields, in the order success, ae, ue, ipe; an unset field sends nothing,
     * not a null marker.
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
      // The stop marker is what ends the read loop on the receiving side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints all four fields whatever their state; an unset one shows as null, because
     * append(Object) goes through String.valueOf.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("createPause_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(", ipe:").append(this.ipe);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply to getPause, with the same shape as createPause_result but carrying a GetPauseResponse.
   * Here ipe is id 2 and ue is id 3; the wire ids, not the order of declaration, are what tie each
   * value to the peer's field.
   */
  public static class getPause_result implements TBase<getPause_result, getPause_result._Fields>, java.io.Serializable, Cloneable, Comparable<getPause_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getPause_result");

    /**
     * The ids 2 and 3 here must stay the reverse of createPause_result's, or error structs from
     * the peer would be read into the wrong field or skipped.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    /**
     * The payload at id 0; read fills it only when the header for id 0 has type STRUCT.
     */
    public GetPauseResponse success;
    public AuthenticationException ae;
    public InvalidParameterException ipe;
    public UnavailableException ue;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      IPE((short)2, "ipe"),
      UE((short)3, "ue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * In this struct 2 gives IPE and 3 gives UE, and any id outside 0 to 3 gives null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
          case 2:
            return IPE;
          case 3:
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

    public getPause_result() {
    }

    /**
     * Fields are copied in the order success, ae, ipe, ue; each set one gets a new object from its
     * type's copy constructor, and each unset one stays null.
     */
    public getPause_result(getPause_result other) {
      if (other.isSetSuccess()) {
        this.success = new GetPauseResponse(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetIpe()) {
        this.ipe = new InvalidParameterException(other.ipe);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public getPause_result deepCopy() {
      return new getPause_result(this);
    }

    /**
     * Leaves the result with nothing set, which is the state read expects to fill from scratch.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    public GetPauseResponse getSuccess() {
      return this.success;
    }

    public getPause_result setSuccess(GetPauseResponse success) {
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

    public getPause_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    public InvalidParameterException getIpe() {
      return this.ipe;
    }

    public getPause_result setIpe(InvalidParameterException ipe) {
      this.ipe = ipe;
      return this;
    }

    public void unsetIpe() {
      this.ipe = null;
    }

    public boolean isSetIpe() {
      return this.ipe != null;
    }

    public UnavailableException getUe() {
      return this.ue;
    }

    public getPause_result setUe(UnavailableException ue) {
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
     * For example, setFieldValue(IPE, null) calls unsetIpe, and setFieldValue(UE, e) casts e to
     * UnavailableException and stores it.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((GetPauseResponse) value);
          }
          break;
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
          }
          break;
        case IPE:
          if (value == null) {
            unsetIpe();
          } else {
            setIpe((InvalidParameterException) value);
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

    /**
     * Returns the raw reference, so a caller changing the returned struct changes this result too.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
        case IPE:
          return getIpe();
        case UE:
          return getUe();
      }
      throw new IllegalStateException();
    }

    /**
     * Throws IllegalArgumentException on a null field, and otherwise answers through the same
     * non-null test as the isSet methods.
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
        case IPE:
          return isSetIpe();
        case UE:
          return isSetUe();
      }
      throw new IllegalStateException();
    }

    /**
     * Defined through compareTo, so it follows the field order success, ae, ipe, ue.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof getPause_result && compareTo((getPause_result) that) == 0;
    }

    /**
     * The list order here is success, ae, ipe, ue, which differs from createPause_result; with all
     * four unset the value is still 923521.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetIpe() ? ipe : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    /**
     * For example, if a has only ae set and b has only ipe set, success is unset on both and
     * passes, then ae gives Boolean.compare(true, false) = 1, so a sorts after b and ipe is never
     * looked at.
     */
    @Override
    public int compareTo(getPause_result other) {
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
     * Reads headers until STOP and dispatches on id as createPause_result does, but id 2 is read
     * as InvalidParameterException and id 3 as UnavailableException.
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
            // A success header with a type other than STRUCT is skipped, and success keeps its
            // previous value.
            if (schemeField.type == TType.STRUCT) {
              GetPauseResponse _v1 = new GetPauseResponse();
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
          // Id 2 is ipe in this struct, so a peer that sends an UnavailableException at id 2 would
          // have it read as an InvalidParameterException.
          case 2: // IPE
            if (schemeField.type == TType.STRUCT) {
              InvalidParameterException _v1 = new InvalidParameterException();
              _v1.read(iprot);
              this.ipe = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UE
            if (schemeField.type == TType.STRUCT) {
              UnavailableException _v1 = new UnavailableException();
              _v1.read(iprot);
              this.ue = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Skipping unknown ids keeps the stream position correct for the next header.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes set fields in the order success, ae, ipe, ue; a reply with nothing set is just the
     * struct framing and a stop marker.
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
      if (isSetIpe()) {
        oprot.writeFieldBegin(IPE_FIELD_DESC);
        this.ipe.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetUe()) {
        oprot.writeFieldBegin(UE_FIELD_DESC);
        this.ue.write(oprot);
        oprot.writeFieldEnd();
      }
      // Without this marker the peer's read loop would go on into the next message's bytes.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Shows every field, with null for unset ones, in declaration order.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getPause_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments for createPause: a session id string at id 1 and a CreatePauseRequest at id 2. There
   * is no id 0 here, so findByThriftId(0) gives null.
   */
  public static class createPause_args implements TBase<createPause_args, createPause_args._Fields>, java.io.Serializable, Cloneable, Comparable<createPause_args> {
    private static final TStruct STRUCT_DESC = new TStruct("createPause_args");

    /**
     * The session id travels with wire type STRING, so read accepts it only under that type and
     * write sends it with writeString.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)2);

    /**
     * Any non-null string, whatever its content, counts as set; only null counts as unset.
     */
    public String sessionId;
    public CreatePauseRequest request;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      REQUEST((short)2, "request");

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
            return REQUEST;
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

    public createPause_args() {
    }

    /**
     * The session id is shared by reference, as Java strings cannot be changed; the request is
     * rebuilt through CreatePauseRequest's copy constructor only when set.
     */
    public createPause_args(createPause_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetRequest()) {
        this.request = new CreatePauseRequest(other.request);
      }
    }

    /**
     * Returns a new createPause_args built by the copy constructor above.
     */
    public createPause_args deepCopy() {
      return new createPause_args(this);
    }

    /**
     * Both fields become null, so write would send an empty argument struct with only the stop
     * marker.
     */
    public void clear() {
      this.sessionId = null;
      this.request = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    /**
     * Returns this so a caller can chain setSessionId and setRequest while building the arguments.
     */
    public createPause_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public CreatePauseRequest getRequest() {
      return this.request;
    }

    /**
     * Stores the reference as given, without copying; a later change to the request object shows
     * up here.
     */
    public createPause_args setRequest(CreatePauseRequest request) {
      this.request = request;
      return this;
    }

    public void unsetRequest() {
      this.request = null;
    }

    public boolean isSetRequest() {
      return this.request != null;
    }

    /**
     * The SESSION_ID value is cast to String and REQUEST to CreatePauseRequest; a value of any
     * other class throws ClassCastException.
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
        case REQUEST:
          if (value == null) {
            unsetRequest();
          } else {
            setRequest((CreatePauseRequest) value);
          }
          break;
      }
    }

    /**
     * Returns null for an unset field; the throw after the switch is unreachable with a non-null
     * constant.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case REQUEST:
          return getRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * Rejects a null field up front; otherwise it reports the same non-null test as isSetSessionId
     * and isSetRequest.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SESSION_ID:
          return isSetSessionId();
        case REQUEST:
          return isSetRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * Equal exactly when compareTo returns 0, that is when both fields agree on set state and
     * value.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof createPause_args && compareTo((createPause_args) that) == 0;
    }

    /**
     * With both fields unset the list is two nulls, and the hash runs 1, 31, 961.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetRequest() ? request : null);
      return list.hashCode();
    }

    /**
     * The session id is compared first and decides unless both are equal or both unset; for two
     * set strings TBaseHelper.compareTo gives their natural order, so "a" sorts before "b" and the
     * request is never compared.
     */
    @Override
    public int compareTo(createPause_args other) {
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
      lastComparison = Boolean.compare(isSetRequest(), other.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRequest()) {
        lastComparison = TBaseHelper.compareTo(this.request, other.request);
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
     * Fills sessionId and request from the stream in whatever order their headers arrive; a header
     * seen twice leaves the later value in place.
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
            // A session id under any wire type but STRING is skipped, and sessionId keeps its
            // previous value.
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REQUEST
            // The request is read into a new object first, so a failure inside it leaves
            // this.request unchanged.
            if (schemeField.type == TType.STRUCT) {
              CreatePauseRequest _v1 = new CreatePauseRequest();
              _v1.read(iprot);
              this.request = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids other than 1 and 2, id 0 included, are skipped.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * An unset session id is left out of the stream entirely rather than sent as an empty string.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetRequest()) {
        oprot.writeFieldBegin(REQUEST_FIELD_DESC);
        this.request.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker closes the argument struct for the peer's read loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints the session id and the request as they stand, with null for unset ones.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("createPause_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", request:").append(this.request);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments for getPause, laid out like createPause_args but carrying a GetPauseRequest at id 2.
   */
  public static class getPause_args implements TBase<getPause_args, getPause_args._Fields>, java.io.Serializable, Cloneable, Comparable<getPause_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getPause_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    /**
     * The request is sent with wire type STRUCT at id 2, the same id that read's REQUEST case
     * expects.
     */
    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)2);

    public String sessionId;
    /**
     * Null means unset; write then leaves id 2 out of the stream.
     */
    public GetPauseRequest request;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      REQUEST((short)2, "request");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Only 1 and 2 map to fields here, and every other id gives null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
          case 2:
            return REQUEST;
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

    public getPause_args() {
    }

    /**
     * sessionId is copied as a reference; request is rebuilt through GetPauseRequest's copy
     * constructor when set.
     */
    public getPause_args(getPause_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetRequest()) {
        this.request = new GetPauseRequest(other.request);
      }
    }

    public getPause_args deepCopy() {
      return new getPause_args(this);
    }

    /**
     * After this both isSet methods return false and write sends only the stop marker.
     */
    public void clear() {
      this.sessionId = null;
      this.request = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public getPause_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public GetPauseRequest getRequest() {
      return this.request;
    }

    /**
     * Null clears the field just as unsetRequest does.
     */
    public getPause_args setRequest(GetPauseRequest request) {
      this.request = request;
      return this;
    }

    public void unsetRequest() {
      this.request = null;
    }

    public boolean isSetRequest() {
      return this.request != null;
    }

    /**
     * A null value unsets, and any other value is cast to the field's type and stored.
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
        case REQUEST:
          if (value == null) {
            unsetRequest();
          } else {
            setRequest((GetPauseRequest) value);
          }
          break;
      }
    }

    /**
     * Returns the stored reference as it is; there is no copy.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case REQUEST:
          return getRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field throws IllegalArgumentException instead of the NullPointerException the switch
     * would raise.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SESSION_ID:
          return isSetSessionId();
        case REQUEST:
          return isSetRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * Two args with the same session id and requests that compare equal are equal, and null or
     * another class gives false.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof getPause_args && compareTo((getPause_args) that) == 0;
    }

    /**
     * Folds the session id and then the request in that order, so swapping their values changes
     * the hash.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetRequest() ? request : null);
      return list.hashCode();
    }

    /**
     * The session id decides first, and the request is compared only when the session ids match or
     * both are unset.
     */
    @Override
    public int compareTo(getPause_args other) {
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
      lastComparison = Boolean.compare(isSetRequest(), other.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRequest()) {
        lastComparison = TBaseHelper.compareTo(this.request, other.request);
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
     * As in createPause_args, read does not clear old values before reading, so fields absent from
     * the stream keep theirs.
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
            // Only a STRING header at id 1 is read as the session id; any other type is skipped.
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REQUEST
            // The request is read only under type STRUCT; otherwise its bytes are skipped and the
            // field keeps its old value.
            if (schemeField.type == TType.STRUCT) {
              GetPauseRequest _v1 = new GetPauseRequest();
              _v1.read(iprot);
              this.request = _v1;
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
     * Writes the session id, then the request, each only when set, then the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetRequest()) {
        oprot.writeFieldBegin(REQUEST_FIELD_DESC);
        this.request.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Shows both fields, with null for unset ones.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getPause_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", request:").append(this.request);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply to update, with no success field: the struct carries only the three error structs, at
   * ids 1 to 3. With all three unset, write emits just the struct framing and a stop marker.
   */
  public static class update_result implements TBase<update_result, update_result._Fields>, java.io.Serializable, Cloneable, Comparable<update_result> {
    private static final TStruct STRUCT_DESC = new TStruct("update_result");

    /**
     * Ids here follow getPause_result, with ipe at 2 and ue at 3, not createPause_result.
     */
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    /**
     * Each of the three is null when unset, and nothing stops more than one from being set.
     */
    public AuthenticationException ae;
    public InvalidParameterException ipe;
    public UnavailableException ue;

    /**
     * There are three constants and none has id 0.
     */
    public enum _Fields implements TFieldIdEnum {
      AE((short)1, "ae"),
      IPE((short)2, "ipe"),
      UE((short)3, "ue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Because there is no success field, findByThriftId(0) gives null here, and read skips an id
       * 0 field.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return AE;
          case 2:
            return IPE;
          case 3:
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

    public update_result() {
    }

    /**
     * Builds a fresh object for each set error through its own copy constructor and leaves unset
     * ones null.
     */
    public update_result(update_result other) {
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetIpe()) {
        this.ipe = new InvalidParameterException(other.ipe);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public update_result deepCopy() {
      return new update_result(this);
    }

    /**
     * Nulls all three, so the result reads as empty until read or a setter fills it.
     */
    public void clear() {
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    public AuthenticationException getAe() {
      return this.ae;
    }

    public update_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    public InvalidParameterException getIpe() {
      return this.ipe;
    }

    /**
     * Returns this for chaining; passing null unsets ipe.
     */
    public update_result setIpe(InvalidParameterException ipe) {
      this.ipe = ipe;
      return this;
    }

    public void unsetIpe() {
      this.ipe = null;
    }

    public boolean isSetIpe() {
      return this.ipe != null;
    }

    public UnavailableException getUe() {
      return this.ue;
    }

    public update_result setUe(UnavailableException ue) {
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
     * setFieldValue(AE, null) calls unsetAe, and a non-null value of the wrong class fails the
     * cast with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
          }
          break;
        case IPE:
          if (value == null) {
            unsetIpe();
          } else {
            setIpe((InvalidParameterException) value);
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

    /**
     * Returns null for an unset field; the throw is unreachable with a non-null constant.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case AE:
          return getAe();
        case IPE:
          return getIpe();
        case UE:
          return getUe();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field gives IllegalArgumentException; otherwise the answer is the matching non-null
     * test.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case AE:
          return isSetAe();
        case IPE:
          return isSetIpe();
        case UE:
          return isSetUe();
      }
      throw new IllegalStateException();
    }

    /**
     * Equal when all three errors agree on set state and compare equal; null or another class
     * gives false.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof update_result && compareTo((update_result) that) == 0;
    }

    /**
     * Folds ae, ipe and ue in that order; with all three unset the hash runs 1, 31, 961, 29791.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetAe() ? ae : null);
      list.add(isSetIpe() ? ipe : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    /**
     * Compares ae, then ipe, then ue, each by set state and then by value. For example, this with
     * only ue set against other with nothing set passes ae and ipe and then gives 1 at ue.
     */
    @Override
    public int compareTo(update_result other) {
      int lastComparison;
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
     * Reads headers until STOP; only ids 1 to 3 with type STRUCT are kept, and fields not in the
     * stream keep their previous values.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Id 0 has no case here and falls to default, so a success value from the peer would be
        // skipped.
        switch (schemeField.id) {
          case 1: // AE
            // An error struct under any wire type but STRUCT is skipped rather than read.
            if (schemeField.type == TType.STRUCT) {
              AuthenticationException _v1 = new AuthenticationException();
              _v1.read(iprot);
              this.ae = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IPE
            if (schemeField.type == TType.STRUCT) {
              // Read into a new object, which is stored only after its read returns without an
              // exception.
              InvalidParameterException _v1 = new InvalidParameterException();
              _v1.read(iprot);
              this.ipe = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UE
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
     * Writes the set errors in the order ae, ipe, ue.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetAe()) {
        oprot.writeFieldBegin(AE_FIELD_DESC);
        this.ae.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetIpe()) {
        oprot.writeFieldBegin(IPE_FIELD_DESC);
        this.ipe.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetUe()) {
        oprot.writeFieldBegin(UE_FIELD_DESC);
        this.ue.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker is always written, even when nothing else is.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints the three errors, with null for unset ones.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("update_result(");
      sb.append("ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments for update: a session id at id 1 and an UpdatePauseRequest at id 2, with the same
   * layout and handling as the other two args structs.
   */
  public static class update_args implements TBase<update_args, update_args._Fields>, java.io.Serializable, Cloneable, Comparable<update_args> {
    private static final TStruct STRUCT_DESC = new TStruct("update_args");

    /**
     * STRING for the session id and STRUCT for the request; read accepts each value only under its
     * listed type.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)2);

    public String sessionId;
    /**
     * Null means no request is sent; write then leaves id 2 out.
     */
    public UpdatePauseRequest request;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      REQUEST((short)2, "request");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Maps 1 to SESSION_ID and 2 to REQUEST, and any other id to null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
          case 2:
            return REQUEST;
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

    public update_args() {
    }

    /**
     * The session id reference is reused, and the request gets a new UpdatePauseRequest from its
     * copy constructor when set.
     */
    public update_args(update_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetRequest()) {
        this.request = new UpdatePauseRequest(other.request);
      }
    }

    public update_args deepCopy() {
      return new update_args(this);
    }

    /**
     * Resets both fields to unset so the object can be refilled by read or by the setters.
     */
    public void clear() {
      this.sessionId = null;
      this.request = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    /**
     * Returns this so setSessionId and setRequest can be chained.
     */
    public update_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public UpdatePauseRequest getRequest() {
      return this.request;
    }

    /**
     * Keeps the caller's request object rather than a copy.
     */
    public update_args setRequest(UpdatePauseRequest request) {
      this.request = request;
      return this;
    }

    public void unsetRequest() {
      this.request = null;
    }

    public boolean isSetRequest() {
      return this.request != null;
    }

    /**
     * Casts SESSION_ID values to String and REQUEST values to UpdatePauseRequest, and a null value
     * unsets the field.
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
        case REQUEST:
          if (value == null) {
            unsetRequest();
          } else {
            setRequest((UpdatePauseRequest) value);
          }
          break;
      }
    }

    /**
     * Returns null when the chosen field is unset; the throw after the switch is unreachable with
     * a non-null constant.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case REQUEST:
          return getRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * A null field throws IllegalArgumentException before any field is looked at.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SESSION_ID:
          return isSetSessionId();
        case REQUEST:
          return isSetRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * Equal exactly when compareTo gives 0, and never equal to null or to another class.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof update_args && compareTo((update_args) that) == 0;
    }

    /**
     * Two unset fields give the list hash 961, and the session id's hash is folded in first.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetRequest() ? request : null);
      return list.hashCode();
    }

    /**
     * Orders by session id first, with unset before set and set strings in their natural order,
     * then by request in the same way.
     */
    @Override
    public int compareTo(update_args other) {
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
      lastComparison = Boolean.compare(isSetRequest(), other.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRequest()) {
        lastComparison = TBaseHelper.compareTo(this.request, other.request);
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
     * Fills fields from the stream as their headers arrive and stops at STOP; ids and types that
     * do not match are skipped.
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
            // A session id under any wire type other than STRING is skipped.
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REQUEST
            // Reads into a new UpdatePauseRequest first, so an exception leaves this.request
            // unchanged.
            if (schemeField.type == TType.STRUCT) {
              UpdatePauseRequest _v1 = new UpdatePauseRequest();
              _v1.read(iprot);
              this.request = _v1;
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
     * Each field is written only when set, the session id before the request.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetRequest()) {
        oprot.writeFieldBegin(REQUEST_FIELD_DESC);
        this.request.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the argument struct for the reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Shows the session id and the request, with null for unset ones.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("update_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", request:").append(this.request);
      sb.append(")");
      return sb.toString();
    }
  }
}
