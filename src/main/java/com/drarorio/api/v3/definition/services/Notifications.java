/*
 * Holds the request and response structs for two push-notification calls, register and deregister,
 * as four nested classes. Each class reads itself from a Thrift TProtocol and writes itself back
 * to one. The two args classes carry a session id string under field id 1 and a specification
 * struct under id 2. The two result classes carry a success struct under id 0 and three exception
 * structs under ids 1 to 3. A member counts as set exactly when it is non-null, so isSet, write,
 * hashCode and compareTo all rest on null checks rather than separate flags. read walks fields
 * until a STOP marker and skips unknown ids or unexpected types, while write emits only set
 * members followed by STOP, so each class round-trips through the same protocol.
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
 * Thrift definition of the back end's service Notifications, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Notifications {

  /**
   * Response struct for the register call. Field id 0 holds the returned value and ids 1 to 3 each
   * hold one declared exception. Nothing here stops several members being non-null at once, and
   * write sends every one that is.
   */
  public static class registerForPushNotifications_result implements TBase<registerForPushNotifications_result, registerForPushNotifications_result._Fields>, java.io.Serializable, Cloneable, Comparable<registerForPushNotifications_result> {
    /**
     * Passed to writeStructBegin at the start of every write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("registerForPushNotifications_result");

    /**
     * Each descriptor pairs a name, a wire type and a field id, and write uses them as field
     * headers. The id and type must match the case labels and type checks in read, or a round trip
     * would skip that member.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)3);

    /**
     * Public and nullable. Null means unset, and assigning a member directly has the same effect
     * as calling its setter or unset method.
     */
    public RegisterForMobilePushNotificationsResult success;
    public AuthenticationException ae;
    public UnavailableException ue;
    public InvalidParameterException ipe;

    /**
     * Maps each member to its Thrift id and name for the generic TBase accessors setFieldValue,
     * getFieldValue and isSet.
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
       * Returns null for any id without a member, for example 4 or -1; fieldForId passes that null
       * on rather than throwing.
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

    public registerForPushNotifications_result() {
    }

    /**
     * Copies only the set members, and each one is rebuilt through its own type's copy
     * constructor, so the new result holds distinct nested instances from other. Unset members
     * stay null, and other must be non-null.
     */
    public registerForPushNotifications_result(registerForPushNotifications_result other) {
      if (other.isSetSuccess()) {
        this.success = new RegisterForMobilePushNotificationsResult(other.success);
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
     * Goes through the copy constructor, so how deep the copy goes depends on the nested types'
     * own constructors.
     */
    public registerForPushNotifications_result deepCopy() {
      return new registerForPushNotifications_result(this);
    }

    /**
     * Resetting to null is the same as unsetting. After clear, write emits an empty struct holding
     * only the STOP marker and isSet is false for every field.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
      this.ipe = null;
    }

    public RegisterForMobilePushNotificationsResult getSuccess() {
      return this.success;
    }

    /**
     * Setters return this so calls can be chained. Passing null is equivalent to calling
     * unsetSuccess.
     */
    public registerForPushNotifications_result setSuccess(RegisterForMobilePushNotificationsResult success) {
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

    public registerForPushNotifications_result setAe(AuthenticationException ae) {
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

    public registerForPushNotifications_result setUe(UnavailableException ue) {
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

    public registerForPushNotifications_result setIpe(InvalidParameterException ipe) {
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
     * Generic setter keyed by _Fields. A null value unsets the member; any other value is cast to
     * the member's type, so passing, say, a String for AE throws ClassCastException. A null field
     * makes the enum switch throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((RegisterForMobilePushNotificationsResult) value);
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
     * Returns the member as stored, which is null when it is unset.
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
      // Not reached while every constant has a case; the throw satisfies the compiler's need for a
      // return after a switch statement without a default.
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      // getFieldValue and setFieldValue fail with NullPointerException on a null field, but isSet
      // rejects it explicitly.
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
     * Equality is defined through compareTo, so it agrees with the ordering. A null or
     * foreign-typed argument fails the instanceof test and yields false.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof registerForPushNotifications_result && compareTo((registerForPushNotifications_result) that) == 0;
    }

    /**
     * Hashes a list of the four members in field-id order, with null for unset ones, using
     * List.hashCode. With all four unset the list is four nulls, and the hash is 31^4 = 923521,
     * because each null adds 0 to h = 31*h + e starting from 1.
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
     * Compares member by member in field-id order and returns at the first difference. An unset
     * member sorts before a set one because Boolean.compare(false, true) is -1, and values are
     * compared with TBaseHelper.compareTo only when both are set. So a result holding only ae
     * sorts before one holding success, because success is checked first; other must be non-null.
     */
    @Override
    public int compareTo(registerForPushNotifications_result other) {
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
     * Fills this object from the protocol and overwrites only the members found in the stream.
     * Members absent from the stream keep their earlier values, so a reused instance needs clear
     * first to start empty. The loop ends at the STOP field, and nothing afterwards checks that
     * any member was set.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Dispatches on the field id. A known id with the wrong wire type is skipped like an
        // unknown id, which keeps the stream aligned instead of failing.
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) {
              // The nested value is read into a fresh local and assigned only after its read
              // returns. If that read throws, this.success keeps its previous value.
              RegisterForMobilePushNotificationsResult _v1 = new RegisterForMobilePushNotificationsResult();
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
            // Unknown ids, such as a field 4, are consumed by skip so the next readFieldBegin
            // starts at the following field header.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Runs for every field, whether read or skipped, so that begin and end calls on the
        // protocol stay paired.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Emits set members in field-id order 0 to 3, each wrapped in field begin and end calls. Unset
     * members produce no output, so a reader sees them as absent and leaves its own values alone.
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
      // The STOP marker is what ends the reader's field loop; without it that loop would run on
      // into whatever follows the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Unset members print as null, because StringBuilder.append(Object) renders a null reference
     * as the text null.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("registerForPushNotifications_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(", ipe:").append(this.ipe);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Response struct for the deregister call. It has the same layout as the register result, except
   * that field 0 holds a DeregisterForMobilePushNotificationsResult, which is what its read and
   * write handle.
   */
  public static class deregisterForPushNotifications_result implements TBase<deregisterForPushNotifications_result, deregisterForPushNotifications_result._Fields>, java.io.Serializable, Cloneable, Comparable<deregisterForPushNotifications_result> {
    private static final TStruct STRUCT_DESC = new TStruct("deregisterForPushNotifications_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)3);

    /**
     * All four members start null after the no-argument constructor, so a new instance is equal to
     * a freshly cleared one.
     */
    public DeregisterForMobilePushNotificationsResult success;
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
       * Ids 0 to 3 are the only ones recognised; any other id yields null.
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

    public deregisterForPushNotifications_result() {
    }

    /**
     * Any member that is null in other stays null here, and set members are rebuilt through their
     * own copy constructors.
     */
    public deregisterForPushNotifications_result(deregisterForPushNotifications_result other) {
      if (other.isSetSuccess()) {
        this.success = new DeregisterForMobilePushNotificationsResult(other.success);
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

    public deregisterForPushNotifications_result deepCopy() {
      return new deregisterForPushNotifications_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
      this.ipe = null;
    }

    public DeregisterForMobilePushNotificationsResult getSuccess() {
      return this.success;
    }

    public deregisterForPushNotifications_result setSuccess(DeregisterForMobilePushNotificationsResult success) {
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

    public deregisterForPushNotifications_result setAe(AuthenticationException ae) {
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

    public deregisterForPushNotifications_result setUe(UnavailableException ue) {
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

    public deregisterForPushNotifications_result setIpe(InvalidParameterException ipe) {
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
     * A null value unsets the member and a value of the wrong runtime type throws
     * ClassCastException. The cast target for SUCCESS is the deregister success type.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((DeregisterForMobilePushNotificationsResult) value);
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

    /**
     * Two instances with every member unset compare as 0 and are therefore equal.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof deregisterForPushNotifications_result && compareTo((deregisterForPushNotifications_result) that) == 0;
    }

    /**
     * Each member is hashed by its own hashCode inside List.hashCode. With only success set, the
     * hash is (31 + s) * 29791 in wrapping int arithmetic, where s is success.hashCode() and the
     * three nulls add 0.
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
     * For example, two results that each hold only ipe get past three pairs of unset members, each
     * comparing as 0, and then return TBaseHelper.compareTo of the two ipe values.
     */
    @Override
    public int compareTo(deregisterForPushNotifications_result other) {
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
     * Reads until STOP. If an id occurs twice, the later value overwrites the earlier one, so the
     * last occurrence in the stream wins.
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
            // A type other than STRUCT for id 0 is skipped, leaving success as it was.
            if (schemeField.type == TType.STRUCT) {
              DeregisterForMobilePushNotificationsResult _v1 = new DeregisterForMobilePushNotificationsResult();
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
     * Uses the same wire layout as the register result. Field headers come from the descriptors,
     * so changing an id there without the matching case in read would make round trips drop that
     * member.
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
      StringBuilder sb = new StringBuilder("deregisterForPushNotifications_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(", ipe:").append(this.ipe);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request struct for the register call, with a session id string under field 1 and a
   * RegistrationSpecification under field 2. Ids start at 1 here, and findByThriftId does not
   * recognise 0.
   */
  public static class registerForPushNotifications_args implements TBase<registerForPushNotifications_args, registerForPushNotifications_args._Fields>, java.io.Serializable, Cloneable, Comparable<registerForPushNotifications_args> {
    private static final TStruct STRUCT_DESC = new TStruct("registerForPushNotifications_args");

    /**
     * sessionId travels as a Thrift STRING, and read accepts it only when the header's type is
     * STRING.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField REGISTRATION_SPECIFICATION_FIELD_DESC = new TField("registrationSpecification", TType.STRUCT, (short)2);

    /**
     * An empty string counts as set, since only null means unset, and write still sends it as
     * field 1.
     */
    public String sessionId;
    public RegistrationSpecification registrationSpecification;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      REGISTRATION_SPECIFICATION((short)2, "registrationSpecification");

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
            return REGISTRATION_SPECIFICATION;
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

    public registerForPushNotifications_args() {
    }

    /**
     * sessionId is assigned by reference, which is enough because Java strings are immutable. The
     * specification is rebuilt through its own copy constructor when it is set.
     */
    public registerForPushNotifications_args(registerForPushNotifications_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetRegistrationSpecification()) {
        this.registrationSpecification = new RegistrationSpecification(other.registrationSpecification);
      }
    }

    public registerForPushNotifications_args deepCopy() {
      return new registerForPushNotifications_args(this);
    }

    public void clear() {
      this.sessionId = null;
      this.registrationSpecification = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    /**
     * Accepts null, which leaves the member unset exactly like unsetSessionId.
     */
    public registerForPushNotifications_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public RegistrationSpecification getRegistrationSpecification() {
      return this.registrationSpecification;
    }

    public registerForPushNotifications_args setRegistrationSpecification(RegistrationSpecification registrationSpecification) {
      this.registrationSpecification = registrationSpecification;
      return this;
    }

    public void unsetRegistrationSpecification() {
      this.registrationSpecification = null;
    }

    public boolean isSetRegistrationSpecification() {
      return this.registrationSpecification != null;
    }

    /**
     * Casts the value to String or RegistrationSpecification. Any other non-null type throws
     * ClassCastException before the member changes.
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
        case REGISTRATION_SPECIFICATION:
          if (value == null) {
            unsetRegistrationSpecification();
          } else {
            setRegistrationSpecification((RegistrationSpecification) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case REGISTRATION_SPECIFICATION:
          return getRegistrationSpecification();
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
        case REGISTRATION_SPECIFICATION:
          return isSetRegistrationSpecification();
      }
      throw new IllegalStateException();
    }

    /**
     * Session ids compare as strings, so two args that differ only in the letter case of sessionId
     * are unequal.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof registerForPushNotifications_args && compareTo((registerForPushNotifications_args) that) == 0;
    }

    /**
     * With both members unset the list is two nulls and the hash is 31 * 31 = 961. With only
     * sessionId "a" set it is (31 + 97) * 31 = 3968.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetRegistrationSpecification() ? registrationSpecification : null);
      return list.hashCode();
    }

    /**
     * Orders by sessionId first, then by specification. For example, sessionId "a" sorts before
     * "b" whatever the specifications hold, and args with no sessionId sort before any args that
     * have one.
     */
    @Override
    public int compareTo(registerForPushNotifications_args other) {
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
      lastComparison = Boolean.compare(isSetRegistrationSpecification(), other.isSetRegistrationSpecification());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRegistrationSpecification()) {
        lastComparison = TBaseHelper.compareTo(this.registrationSpecification, other.registrationSpecification);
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
     * Fields missing from the stream are left as they were. The session id is read directly with
     * readString, while the specification delegates to its own read.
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
            // A sessionId sent with any other type, such as an integer, is skipped and the member
            // keeps its earlier value.
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REGISTRATION_SPECIFICATION
            if (schemeField.type == TType.STRUCT) {
              RegistrationSpecification _v1 = new RegistrationSpecification();
              _v1.read(iprot);
              this.registrationSpecification = _v1;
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
     * A null sessionId is left out of the stream rather than sent as empty, so a reader sees field
     * 1 as absent.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetRegistrationSpecification()) {
        oprot.writeFieldBegin(REGISTRATION_SPECIFICATION_FIELD_DESC);
        this.registrationSpecification.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("registerForPushNotifications_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", registrationSpecification:").append(this.registrationSpecification);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request struct for the deregister call. It has the same shape as the register args, with a
   * DeregistrationSpecification under field 2.
   */
  public static class deregisterForPushNotifications_args implements TBase<deregisterForPushNotifications_args, deregisterForPushNotifications_args._Fields>, java.io.Serializable, Cloneable, Comparable<deregisterForPushNotifications_args> {
    private static final TStruct STRUCT_DESC = new TStruct("deregisterForPushNotifications_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField DEREGISTRATION_SPECIFICATION_FIELD_DESC = new TField("deregistrationSpecification", TType.STRUCT, (short)2);

    public String sessionId;
    public DeregistrationSpecification deregistrationSpecification;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      DEREGISTRATION_SPECIFICATION((short)2, "deregistrationSpecification");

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
            return DEREGISTRATION_SPECIFICATION;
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

    public deregisterForPushNotifications_args() {
    }

    public deregisterForPushNotifications_args(deregisterForPushNotifications_args other) {
      // The string is shared by reference and the specification is rebuilt only when other has one
      // set.
      this.sessionId = other.sessionId;
      if (other.isSetDeregistrationSpecification()) {
        this.deregistrationSpecification = new DeregistrationSpecification(other.deregistrationSpecification);
      }
    }

    public deregisterForPushNotifications_args deepCopy() {
      return new deregisterForPushNotifications_args(this);
    }

    public void clear() {
      this.sessionId = null;
      this.deregistrationSpecification = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public deregisterForPushNotifications_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public DeregistrationSpecification getDeregistrationSpecification() {
      return this.deregistrationSpecification;
    }

    public deregisterForPushNotifications_args setDeregistrationSpecification(DeregistrationSpecification deregistrationSpecification) {
      this.deregistrationSpecification = deregistrationSpecification;
      return this;
    }

    public void unsetDeregistrationSpecification() {
      this.deregistrationSpecification = null;
    }

    public boolean isSetDeregistrationSpecification() {
      return this.deregistrationSpecification != null;
    }

    /**
     * Null unsets either member, but the field argument itself must be non-null or the switch
     * throws.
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
        case DEREGISTRATION_SPECIFICATION:
          if (value == null) {
            unsetDeregistrationSpecification();
          } else {
            setDeregistrationSpecification((DeregistrationSpecification) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case DEREGISTRATION_SPECIFICATION:
          return getDeregistrationSpecification();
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
        case DEREGISTRATION_SPECIFICATION:
          return isSetDeregistrationSpecification();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof deregisterForPushNotifications_args && compareTo((deregisterForPushNotifications_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetDeregistrationSpecification() ? deregistrationSpecification : null);
      return list.hashCode();
    }

    /**
     * Two args with equal sessionIds fall through to the specification comparison, whose values
     * are compared only when both args have one set.
     */
    @Override
    public int compareTo(deregisterForPushNotifications_args other) {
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
      lastComparison = Boolean.compare(isSetDeregistrationSpecification(), other.isSetDeregistrationSpecification());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetDeregistrationSpecification()) {
        lastComparison = TBaseHelper.compareTo(this.deregistrationSpecification, other.deregistrationSpecification);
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
     * Field 1 must arrive as STRING and field 2 as STRUCT. Any other pairing, and any id other
     * than 1 or 2, is skipped.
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
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DEREGISTRATION_SPECIFICATION
            if (schemeField.type == TType.STRUCT) {
              DeregistrationSpecification _v1 = new DeregistrationSpecification();
              _v1.read(iprot);
              this.deregistrationSpecification = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after each field, whether it was consumed or skipped.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes sessionId before the specification, matching id order, then STOP and the struct end.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetDeregistrationSpecification()) {
        oprot.writeFieldBegin(DEREGISTRATION_SPECIFICATION_FIELD_DESC);
        this.deregistrationSpecification.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * The specification part of the text comes from that type's own toString, or the text null
     * when it is unset.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("deregisterForPushNotifications_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", deregistrationSpecification:").append(this.deregistrationSpecification);
      sb.append(")");
      return sb.toString();
    }
  }
}
