/*
 * Holds the two messages of a getCurrentTime call. getCurrentTime_args sends a session id string
 * as field 1. getCurrentTime_result carries back a CurrentTimeResponse in field 0 or an
 * AuthenticationException in field 1. write sends only the non-null fields and then a stop marker,
 * and read takes fields until that marker, skipping any id or type it does not expect. A null
 * reference means a field is unset, and every isSet, clear, equals, hashCode and compareTo
 * decision rests on those null checks.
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
import com.drarorio.api.v3.definition.data.CurrentTimeResponse;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;

/**
 * Thrift definition of the back end's service TimeService, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class TimeService {

  /**
   * Reply of getCurrentTime, in which a field counts as present exactly when its reference is
   * non-null.
   */
  public static class getCurrentTime_result implements TBase<getCurrentTime_result, getCurrentTime_result._Fields>, java.io.Serializable, Cloneable, Comparable<getCurrentTime_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getCurrentTime_result");

    /**
     * These ids must match the ids in _Fields and the case labels in read, or a written reply
     * would be read back into the wrong slot or skipped.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);

    public CurrentTimeResponse success;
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

      /**
       * Maps a wire id to its constant, and any id other than 0 or 1 gives null. fieldForId passes
       * that null straight through, so callers must handle it for unknown ids.
       */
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

    public getCurrentTime_result() {
    }

    /**
     * Copies each set field through the copy constructor of its type, while fields unset in the
     * source stay null here rather than being created empty.
     */
    public getCurrentTime_result(getCurrentTime_result other) {
      if (other.isSetSuccess()) {
        this.success = new CurrentTimeResponse(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
    }

    public getCurrentTime_result deepCopy() {
      return new getCurrentTime_result(this);
    }

    /**
     * Returns the object to the state of the no-argument constructor, with both fields unset.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
    }

    public CurrentTimeResponse getSuccess() {
      return this.success;
    }

    public getCurrentTime_result setSuccess(CurrentTimeResponse success) {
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

    public getCurrentTime_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    /**
     * A null value unsets the field instead of going through the setter. A value of the wrong
     * class fails with ClassCastException at the cast, and a null field fails with
     * NullPointerException at the switch.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((CurrentTimeResponse) value);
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

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
      }
      // Reached only if _Fields gains a constant that has no case above.
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      // A null field is rejected here explicitly, where getFieldValue would fail inside its switch
      // instead.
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

    @Override
    public boolean equals(Object that) {
      // Equality relies on compareTo, so two replies are equal when the same fields are set and
      // each pair of set values compares as zero. A null or foreign argument fails instanceof and
      // gives false.
      return that instanceof getCurrentTime_result && compareTo((getCurrentTime_result) that) == 0;
    }

    @Override
    public int hashCode() {
      // Hashes the fields in declaration order through List.hashCode, with null standing for an
      // unset field, so the result depends on both the values and their order.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getCurrentTime_result other) {
      int lastComparison;
      // Whether a field is set is compared before its value. Boolean.compare ranks false below
      // true, so a reply with success unset against one with it set returns -1, whatever the ae
      // fields hold.
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Values are compared only when both sides hold the field, because the step above has
      // already returned unless the set flags match.
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      // Field ae only breaks ties after success has compared equal.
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

    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker. Each field body must be read or skipped so that
      // the next header starts at the right place in the stream.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Fields missing from the input are not reset, so an object that is read into twice keeps
        // earlier values unless clear is called first.
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              CurrentTimeResponse _v1 = new CurrentTimeResponse();
              _v1.read(iprot);
              this.success = _v1;
            } else {
              // A known id that arrives with a type other than STRUCT is skipped rather than
              // rejected, and the field keeps its prior value.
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
            // Unknown ids are skipped, so a reply carrying extra fields still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Only set fields are emitted, so an unset field is absent on the wire and reads back as null.
     * The field stop written at the end is what ends the reader's loop.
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
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // Unset fields print as the text null, because StringBuilder appends a null reference that
      // way.
      StringBuilder sb = new StringBuilder("getCurrentTime_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request message of getCurrentTime, carrying only the session id.
   */
  public static class getCurrentTime_args implements TBase<getCurrentTime_args, getCurrentTime_args._Fields>, java.io.Serializable, Cloneable, Comparable<getCurrentTime_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getCurrentTime_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);

    public String sessionId;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Only id 1 is known, and id 0 or any other id gives null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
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

    public getCurrentTime_args() {
    }

    public getCurrentTime_args(getCurrentTime_args other) {
      // Strings are immutable in Java, so sharing the reference is enough for this copy.
      this.sessionId = other.sessionId;
    }

    public getCurrentTime_args deepCopy() {
      return new getCurrentTime_args(this);
    }

    public void clear() {
      this.sessionId = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public getCurrentTime_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      // A null value unsets the session id, and a non-String value fails at the cast with
      // ClassCastException.
      switch (field) {
        case SESSION_ID:
          if (value == null) {
            unsetSessionId();
          } else {
            setSessionId((String) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
      }
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SESSION_ID:
          return isSetSessionId();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getCurrentTime_args && compareTo((getCurrentTime_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getCurrentTime_args other) {
      int lastComparison;
      // With a single field, the order is unset before set, then by session id value when both are
      // set.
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
      return 0;
    }

    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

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
            // A session id sent with any type other than STRING is skipped, leaving the field as
            // it was before the call.
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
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
      // A null session id is left out of the message altogether rather than sent as an empty
      // string.
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getCurrentTime_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(")");
      return sb.toString();
    }
  }
}
