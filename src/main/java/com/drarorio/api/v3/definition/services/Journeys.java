/*
 * Defines the request and response structs for five remote journey calls. Each call has an _args
 * struct and a _result struct, and both read themselves from and write themselves to a Thrift
 * TProtocol. An _args struct is filled through chained setters and put on the protocol with write.
 * A _result struct is filled from the protocol with read: field 0 holds the call's return value,
 * and ids 1 to 3 (plus 4 for the tag update) hold the declared exceptions. A field counts as
 * present when it is non-null, except for three primitives in the upload arguments, which use a
 * bit mask. write, read, equals, hashCode and compareTo all follow that present-then-value rule,
 * in declaration order.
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
import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Pagination;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

/**
 * Thrift definition of the back end's service Journeys, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Journeys {

  /**
   * Request struct for the journey-events call: three optional strings with wire ids 1 to 3. A
   * field is present exactly when it is non-null, so unsetX() and setX(null) leave the struct in
   * the same state, and there is no separate flag to keep in step.
   */
  public static class getJourneyEvents_args implements TBase<getJourneyEvents_args, getJourneyEvents_args._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneyEvents_args> {
    /**
     * Descriptor passed to writeStructBegin. It carries only the struct's name, and read never
     * consults it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("getJourneyEvents_args");

    /**
     * Each descriptor pairs a name, a wire type and an id. write sends these headers, and read
     * accepts a value only when both the id and the STRING type match what is declared here.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField JOURNEY_ID_FIELD_DESC = new TField("journeyId", TType.STRING, (short)2);
    private static final TField USER_AGENT_FIELD_DESC = new TField("userAgent", TType.STRING, (short)3);

    /**
     * Public fields can also be assigned directly. Presence is still judged only by nullness, so a
     * direct assignment behaves the same as the setter.
     */
    public String sessionId;
    public String journeyId;
    public String userAgent;

    /**
     * Gives each member field a constant carrying its wire id and name. Generic code can then
     * reach any field through setFieldValue, getFieldValue and isSet without the typed accessors.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      JOURNEY_ID((short)2, "journeyId"),
      USER_AGENT((short)3, "userAgent");

      /**
       * Both values are fixed by the constructor and never change, so the constants can be shared
       * freely.
       */
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Enum constructor, called once per constant with the id and name listed in the constant's
       * declaration.
       */
      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Maps a wire id to its constant with a switch. Any id other than 1, 2 or 3 gives null
       * rather than an exception, e.g. findByThriftId(4) returns null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
          case 2:
            return JOURNEY_ID;
          case 3:
            return USER_AGENT;
          default:
            return null;
        }
      }

      /**
       * Returns the id as declared, e.g. 2 for JOURNEY_ID, the same number that read switches on.
       */
      public short getThriftFieldId() {
        return _thriftId;
      }

      public String getFieldName() {
        return _fieldName;
      }
    }

    /**
     * Leaves all three fields null, so a fresh struct reports nothing present and write sends only
     * the stop marker.
     */
    public getJourneyEvents_args() {
    }

    /**
     * Copy constructor. The three strings are shared by reference, which is enough because Java
     * strings are immutable, and nulls carry over as unset.
     */
    public getJourneyEvents_args(getJourneyEvents_args other) {
      this.sessionId = other.sessionId;
      this.journeyId = other.journeyId;
      this.userAgent = other.userAgent;
    }

    /**
     * Returns an independent struct made by the copy constructor. Reassigning a field on the copy
     * never affects this instance.
     */
    public getJourneyEvents_args deepCopy() {
      return new getJourneyEvents_args(this);
    }

    /**
     * Nulls all three fields, which makes every isSet method false and leaves the struct as a
     * fresh one would be.
     */
    public void clear() {
      this.sessionId = null;
      this.journeyId = null;
      this.userAgent = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    /**
     * Returns this so setters chain, e.g. new
     * getJourneyEvents_args().setSessionId(s).setJourneyId(j). Passing null makes the field
     * absent.
     */
    public getJourneyEvents_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    /**
     * Same effect as setSessionId(null). No other state records presence for this field.
     */
    public void unsetSessionId() {
      this.sessionId = null;
    }

    /**
     * Presence test used by write, hashCode and compareTo. An empty string still counts as present
     * because only null is checked.
     */
    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public String getJourneyId() {
      return this.journeyId;
    }

    public getJourneyEvents_args setJourneyId(String journeyId) {
      this.journeyId = journeyId;
      return this;
    }

    public void unsetJourneyId() {
      this.journeyId = null;
    }

    public boolean isSetJourneyId() {
      return this.journeyId != null;
    }

    public String getUserAgent() {
      return this.userAgent;
    }

    public getJourneyEvents_args setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public void unsetUserAgent() {
      this.userAgent = null;
    }

    public boolean isSetUserAgent() {
      return this.userAgent != null;
    }

    /**
     * Generic setter keyed by field constant. A null value unsets the field, and any other value
     * is cast to String, so an object of another type throws ClassCastException. A null field
     * makes the switch itself throw NullPointerException.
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
        case JOURNEY_ID:
          if (value == null) {
            unsetJourneyId();
          } else {
            setJourneyId((String) value);
          }
          break;
        case USER_AGENT:
          if (value == null) {
            unsetUserAgent();
          } else {
            setUserAgent((String) value);
          }
          break;
      }
    }

    /**
     * Returns the raw field, which is null when unset. Every constant has a case, so the trailing
     * IllegalStateException is reached only if a constant is added without one; a null field
     * throws NullPointerException from the switch first.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case JOURNEY_ID:
          return getJourneyId();
        case USER_AGENT:
          return getUserAgent();
      }
      throw new IllegalStateException();
    }

    /**
     * Unlike the generic getter and setter, rejects a null field up front with
     * IllegalArgumentException before dispatching to the typed presence test.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SESSION_ID:
          return isSetSessionId();
        case JOURNEY_ID:
          return isSetJourneyId();
        case USER_AGENT:
          return isSetUserAgent();
      }
      throw new IllegalStateException();
    }

    /**
     * Equality is defined as compareTo returning 0. Two structs are equal when the same fields are
     * present and every present pair compares equal. A null or differently typed argument fails
     * the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneyEvents_args && compareTo((getJourneyEvents_args) that) == 0;
    }

    /**
     * Hashes a list that holds each present value, or null for an absent one, in declaration
     * order. List.hashCode starts at 1 and applies h = 31*h + elementHash, so with nothing set the
     * three nulls give 31, 961 and then 29791.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetJourneyId() ? journeyId : null);
      list.add(isSetUserAgent() ? userAgent : null);
      return list.hashCode();
    }

    /**
     * Compares field by field in declaration order and returns the first nonzero result. For each
     * field, presence is compared first; Boolean.compare(false, true) is -1, so a struct lacking
     * the field sorts before one that has it. Values are compared only when both have the field.
     * For example, with sessionIds "a" and "b", the result is negative whatever the journeyIds
     * are.
     */
    @Override
    public int compareTo(getJourneyEvents_args other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSessionId(), other.isSetSessionId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Reached only when both sides have a sessionId, because the presence comparison above
      // already returned if they differ. The string comparison therefore never sees a null.
      if (isSetSessionId()) {
        lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetJourneyId(), other.isSetJourneyId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetJourneyId()) {
        lastComparison = TBaseHelper.compareTo(this.journeyId, other.journeyId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetUserAgent(), other.isSetUserAgent());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUserAgent()) {
        lastComparison = TBaseHelper.compareTo(this.userAgent, other.userAgent);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    /**
     * Delegates to the enum lookup, so an unknown id gives null here too.
     */
    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills the struct from the protocol by reading field headers until one has type STOP. A value
     * is stored only when both its id and its wire type match; anything else is passed over with
     * TProtocolUtil.skip so the stream stays aligned. Nothing is cleared first, so a field missing
     * from the stream keeps its earlier value.
     */
    public void read(TProtocol iprot) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        // On a STOP header the loop breaks before readFieldEnd, because the stop marker opens no
        // field that would need closing.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Dispatch is by numeric id only; the field names on the wire are not consulted.
        switch (schemeField.id) {
          case 1: // SESSION_ID
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
            } else {
              // A known id with an unexpected type is skipped rather than rejected. For example,
              // id 1 arriving as I32 leaves sessionId unchanged and reading continues.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // JOURNEY_ID
            if (schemeField.type == TType.STRING) {
              this.journeyId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // USER_AGENT
            if (schemeField.type == TType.STRING) {
              this.userAgent = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not declare are skipped whole, so a sender with extra fields can
          // still be read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes every header opened by readFieldBegin, whether its value was stored or skipped,
        // so protocols that track nesting stay balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes the struct header, then header, value and end for each present field in id order,
     * then the stop marker and the struct end. Absent fields produce no bytes at all.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // The presence guard keeps null strings off the wire, because writeString is called only
      // after isSetSessionId has confirmed the value is non-null.
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetJourneyId()) {
        oprot.writeFieldBegin(JOURNEY_ID_FIELD_DESC);
        oprot.writeString(this.journeyId);
        oprot.writeFieldEnd();
      }
      if (isSetUserAgent()) {
        oprot.writeFieldBegin(USER_AGENT_FIELD_DESC);
        oprot.writeString(this.userAgent);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's field loop. Without it, read would take the
      // bytes that follow as further field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints every field, including absent ones; StringBuilder.append turns a null reference into
     * the text null.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getJourneyEvents_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", journeyId:").append(this.journeyId);
      sb.append(", userAgent:").append(this.userAgent);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Response struct for the journey-events call. success (id 0) holds a list of LatLonEvent, and
   * ae, ipe and ue (ids 1 to 3) hold exception structs. Each is present when non-null, and nothing
   * here stops several from being set at once.
   */
  public static class getJourneyEvents_result implements TBase<getJourneyEvents_result, getJourneyEvents_result._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneyEvents_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneyEvents_result");

    /**
     * success goes on the wire as a LIST; the element type STRUCT is given separately in the list
     * header that write produces.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    /**
     * An empty list is still a present value, distinct from null, and is written as a list with
     * count 0.
     */
    public java.util.List<LatLonEvent> success;
    /**
     * Exception fields are stored as plain struct values here. Reading or writing them never
     * throws them.
     */
    public AuthenticationException ae;
    public InvalidParameterException ipe;
    public UnavailableException ue;

    /**
     * Ids start at 0 for success, while the exceptions take 1, 2 and 3, matching the descriptors
     * above.
     */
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
       * Covers ids 0 to 3; anything else, e.g. 4, gives null.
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

    /**
     * All four fields start null, so an unfilled result reports no success and no exception.
     */
    public getJourneyEvents_result() {
    }

    /**
     * Copy constructor. Unset fields stay null, and each set field is rebuilt rather than shared:
     * the list and each LatLonEvent in it, and each exception through its own copy constructor.
     */
    public getJourneyEvents_result(getJourneyEvents_result other) {
      if (other.isSetSuccess()) {
        // The new list is sized to the source's element count, and each element is replaced by new
        // LatLonEvent(other_element), so later changes to the copy's list or elements do not reach
        // the original.
        java.util.List<LatLonEvent> __this__success = new java.util.ArrayList<LatLonEvent>(other.success.size());
        for (LatLonEvent other_element : other.success) {
          __this__success.add(new LatLonEvent(other_element));
        }
        this.success = __this__success;
      }
      // Each exception is copied through its own constructor only when present, so an absent
      // exception stays null instead of becoming an empty instance.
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

    /**
     * Built on the copy constructor, so the returned result shares no list with this one.
     */
    public getJourneyEvents_result deepCopy() {
      return new getJourneyEvents_result(this);
    }

    /**
     * Nulls all four fields. After this, getSuccessSize returns 0 and every isSet method returns
     * false.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    /**
     * Returns 0 both when success is absent and when it is an empty list. Use isSetSuccess to tell
     * these apart, since only the empty list is written to the wire.
     */
    public int getSuccessSize() {
      return (this.success == null) ? 0 : this.success.size();
    }

    /**
     * Creates the list on first use, which also makes success present. For example, two calls on a
     * fresh result give getSuccessSize() of 2.
     */
    public void addToSuccess(LatLonEvent elem) {
      if (this.success == null) {
        this.success = new java.util.ArrayList<LatLonEvent>();
      }
      this.success.add(elem);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * struct and in what write sends.
     */
    public java.util.List<LatLonEvent> getSuccess() {
      return this.success;
    }

    /**
     * Keeps the caller's list by reference. Later changes the caller makes to that list change
     * this result too.
     */
    public getJourneyEvents_result setSuccess(java.util.List<LatLonEvent> success) {
      this.success = success;
      return this;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    /**
     * Presence for success is only a null check; the number of elements plays no part.
     */
    public boolean isSetSuccess() {
      return this.success != null;
    }

    /**
     * Returns null unless an AuthenticationException struct was read or set.
     */
    public AuthenticationException getAe() {
      return this.ae;
    }

    public getJourneyEvents_result setAe(AuthenticationException ae) {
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

    public getJourneyEvents_result setIpe(InvalidParameterException ipe) {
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

    public getJourneyEvents_result setUe(UnavailableException ue) {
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
     * Generic setter. The cast to List<LatLonEvent> cannot check element types at run time, so a
     * list holding other objects is accepted here and fails only later, when code such as write's
     * loop takes an element as a LatLonEvent.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            // The list passed in is stored by reference, the same as with setSuccess.
            setSuccess((java.util.List<LatLonEvent>) value);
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
     * Returns the stored object for the field, null when absent. The trailing throw is reached
     * only if a constant has no case.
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
     * A null field gives IllegalArgumentException; every constant routes to its non-null test.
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
     * Relies on compareTo, so the lists and exceptions are compared through TBaseHelper rather
     * than their equals methods.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneyEvents_result && compareTo((getJourneyEvents_result) that) == 0;
    }

    /**
     * Hashes [success, ae, ipe, ue], with null standing in for any absent field. With all four
     * absent the result is 31^4 = 923521.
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
     * Compares success first, then ae, ipe and ue, and returns the first nonzero result. A result
     * that has a list sorts after one that has none, whatever its exceptions are.
     */
    @Override
    public int compareTo(getJourneyEvents_result other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Both lists are known to be present here, so TBaseHelper's list comparison receives no
      // null.
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      // Reached only when success presence and content compared equal, so, for example, two
      // results both lacking success are ordered by ae.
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

    /**
     * Same lookup as findByThriftId, kept for the TBase interface.
     */
    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads fields until the STOP header. Ids 0 to 3 are accepted only with the declared wire
     * type, and anything else is skipped. Each accepted field is built in a fresh object and then
     * assigned, replacing any earlier value; fields absent from the stream are left as they were.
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
            // A LIST header with another wire type for id 0, such as STRUCT, falls to the skip
            // branch and leaves success untouched.
            if (schemeField.type == TType.LIST) {
              // readListBegin returns the element type and count sent by the writer. The loop
              // below relies only on the count and reads every element as a struct.
              org.apache.thrift.protocol.TList _v2 = iprot.readListBegin();
              // The list is created with the declared count as its capacity. A count of 0 gives an
              // empty but present list.
              java.util.List<LatLonEvent> _v1 = new java.util.ArrayList<LatLonEvent>(_v2.size);
              for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
                LatLonEvent _v4 = new LatLonEvent();
                _v4.read(iprot);
                _v1.add(_v4);
              }
              // Called after exactly the declared number of elements has been read, closing the
              // list before the field's own readFieldEnd.
              iprot.readListEnd();
              // The list is assigned only after all elements have been read, so an exception from
              // an element's read leaves the previous success in place.
              this.success = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // AE
            // Exception structs are read through their own read methods, which consume the nested
            // struct up to its stop marker before control returns to this loop.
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
          // Unknown ids, e.g. a field 5 added by a newer sender, are skipped in full.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes the present fields in id order 0, 1, 2, 3, each wrapped in its header and end, then
     * the stop marker and struct end.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        // The list header carries element type STRUCT and the size read before the loop, so the
        // list must not change while write runs or the declared count and the written elements
        // would disagree.
        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.success.size()));
        // Each element writes itself as a complete nested struct, including its own stop marker.
        for (LatLonEvent _v1 : this.success) {
          _v1.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // Each exception is written only when present. Setting one while success is also set sends
      // both.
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
      // Closes the field sequence; read's loop ends on this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Appends the list through its own toString, so each LatLonEvent appears in its own string
     * form.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getJourneyEvents_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request struct for the scored-summaries call: sessionId (id 1, string), searchType (id 2, a
   * JourneyWithScoresSearchType struct) and pagination (id 3, a Pagination struct). Each is
   * present when non-null.
   */
  public static class getJourneySummariesWithScores_args implements TBase<getJourneySummariesWithScores_args, getJourneySummariesWithScores_args._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneySummariesWithScores_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneySummariesWithScores_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    /**
     * Both struct fields are declared STRUCT on the wire. Their contents come from their own write
     * methods, nested between this field's header and end.
     */
    private static final TField SEARCH_TYPE_FIELD_DESC = new TField("searchType", TType.STRUCT, (short)2);
    /**
     * Pagination comes from the shared data package, so its wire form is defined by that class,
     * not here.
     */
    private static final TField PAGINATION_FIELD_DESC = new TField("pagination", TType.STRUCT, (short)3);

    public String sessionId;
    /**
     * Stored by reference when set; the struct owns no separate copy unless it was made through
     * the copy constructor.
     */
    public JourneyWithScoresSearchType searchType;
    /**
     * Absent pagination is simply not written; no default is filled in.
     */
    public Pagination pagination;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      SEARCH_TYPE((short)2, "searchType"),
      PAGINATION((short)3, "pagination");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Ids 1 to 3 map to the three fields, and any other id gives null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
          case 2:
            return SEARCH_TYPE;
          case 3:
            return PAGINATION;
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

    public getJourneySummariesWithScores_args() {
    }

    /**
     * Copy constructor. The string is shared because it is immutable, while searchType and
     * pagination are rebuilt through their own copy constructors only when present.
     */
    public getJourneySummariesWithScores_args(getJourneySummariesWithScores_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetSearchType()) {
        // A fresh instance is made rather than the reference being shared, so later changes to the
        // source's searchType do not show in the copy's field.
        this.searchType = new JourneyWithScoresSearchType(other.searchType);
      }
      if (other.isSetPagination()) {
        this.pagination = new Pagination(other.pagination);
      }
    }

    /**
     * Returns new getJourneySummariesWithScores_args(this), with its nested structs rebuilt as
     * above.
     */
    public getJourneySummariesWithScores_args deepCopy() {
      return new getJourneySummariesWithScores_args(this);
    }

    /**
     * Nulls all three fields, so write afterwards emits an empty struct.
     */
    public void clear() {
      this.sessionId = null;
      this.searchType = null;
      this.pagination = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public getJourneySummariesWithScores_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    /**
     * Returns the stored struct itself, so changes made through it alter this request.
     */
    public JourneyWithScoresSearchType getSearchType() {
      return this.searchType;
    }

    /**
     * Chained setter that keeps the caller's instance, so the caller and this request share it
     * from then on.
     */
    public getJourneySummariesWithScores_args setSearchType(JourneyWithScoresSearchType searchType) {
      this.searchType = searchType;
      return this;
    }

    public void unsetSearchType() {
      this.searchType = null;
    }

    public boolean isSetSearchType() {
      return this.searchType != null;
    }

    /**
     * Returns null when no pagination has been set or read.
     */
    public Pagination getPagination() {
      return this.pagination;
    }

    public getJourneySummariesWithScores_args setPagination(Pagination pagination) {
      this.pagination = pagination;
      return this;
    }

    public void unsetPagination() {
      this.pagination = null;
    }

    public boolean isSetPagination() {
      return this.pagination != null;
    }

    /**
     * Generic setter. SEARCH_TYPE and PAGINATION values are cast to their struct types, so a
     * mismatched object throws ClassCastException, and null unsets the field.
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
        case SEARCH_TYPE:
          if (value == null) {
            unsetSearchType();
          } else {
            setSearchType((JourneyWithScoresSearchType) value);
          }
          break;
        case PAGINATION:
          if (value == null) {
            unsetPagination();
          } else {
            setPagination((Pagination) value);
          }
          break;
      }
    }

    /**
     * Returns the stored field or null. The closing throw is reached only if a constant is missing
     * from the switch.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case SEARCH_TYPE:
          return getSearchType();
        case PAGINATION:
          return getPagination();
      }
      throw new IllegalStateException();
    }

    /**
     * Rejects a null field with IllegalArgumentException and otherwise delegates to the per-field
     * null check.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SESSION_ID:
          return isSetSessionId();
        case SEARCH_TYPE:
          return isSetSearchType();
        case PAGINATION:
          return isSetPagination();
      }
      throw new IllegalStateException();
    }

    /**
     * Equal exactly when compareTo returns 0, so nested structs are compared through their own
     * compareTo rather than equals.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneySummariesWithScores_args && compareTo((getJourneySummariesWithScores_args) that) == 0;
    }

    /**
     * Hashes [sessionId, searchType, pagination], with null for absent fields. The nested structs
     * contribute their own hashCode values, so two requests hash alike only if those do.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetSearchType() ? searchType : null);
      list.add(isSetPagination() ? pagination : null);
      return list.hashCode();
    }

    /**
     * Compares sessionId, then searchType, then pagination, with presence checked before value
     * each time. The nested structs are compared through TBaseHelper, which defers to their own
     * ordering.
     */
    @Override
    public int compareTo(getJourneySummariesWithScores_args other) {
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
      lastComparison = Boolean.compare(isSetSearchType(), other.isSetSearchType());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Both sides are known to have searchType here, so the nested comparison never receives a
      // null.
      if (isSetSearchType()) {
        lastComparison = TBaseHelper.compareTo(this.searchType, other.searchType);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetPagination(), other.isSetPagination());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetPagination()) {
        lastComparison = TBaseHelper.compareTo(this.pagination, other.pagination);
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
     * Reads headers until STOP. Id 1 must be STRING, and ids 2 and 3 must be STRUCT. Mismatched or
     * unknown fields are skipped, and absent fields keep their earlier values.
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
          case 2: // SEARCH_TYPE
            // A nested struct is accepted only with wire type STRUCT; otherwise its bytes are
            // skipped as a unit.
            if (schemeField.type == TType.STRUCT) {
              // A fresh instance is created for every occurrence, so a repeated id 2 in one stream
              // replaces the earlier value instead of merging into it.
              JourneyWithScoresSearchType _v1 = new JourneyWithScoresSearchType();
              _v1.read(iprot);
              // The field is assigned only after the nested read finishes, so a failure inside it
              // leaves the previous searchType in place.
              this.searchType = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PAGINATION
            if (schemeField.type == TType.STRUCT) {
              Pagination _v1 = new Pagination();
              _v1.read(iprot);
              this.pagination = _v1;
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
     * Writes present fields in id order. Each nested struct writes its own header, fields, stop
     * marker and end between this field's begin and end calls.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      // An absent searchType produces no bytes, so the receiver sees the field as missing rather
      // than as empty.
      if (isSetSearchType()) {
        oprot.writeFieldBegin(SEARCH_TYPE_FIELD_DESC);
        this.searchType.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetPagination()) {
        oprot.writeFieldBegin(PAGINATION_FIELD_DESC);
        this.pagination.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Nested structs appear through their own toString; an absent one prints as null.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getJourneySummariesWithScores_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", searchType:").append(this.searchType);
      sb.append(", pagination:").append(this.pagination);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Response struct for the scored-summaries call. success (id 0) is a single
   * ExtendedJourneySummaries struct rather than a list, and ids 1 to 3 are the same three
   * exception types as in the other results.
   */
  public static class getJourneySummariesWithScores_result implements TBase<getJourneySummariesWithScores_result, getJourneySummariesWithScores_result._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneySummariesWithScores_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneySummariesWithScores_result");

    /**
     * Declared STRUCT on the wire, unlike the LIST-typed success fields of the events and
     * plain-summaries results.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    /**
     * Present when non-null; an ExtendedJourneySummaries read from the wire always replaces the
     * whole previous value.
     */
    public ExtendedJourneySummaries success;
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
       * Ids 0 to 3 resolve to constants, and every other id returns null.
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

    public getJourneySummariesWithScores_result() {
    }

    /**
     * Copy constructor. Each present field is rebuilt through its type's copy constructor, and
     * absent fields stay null.
     */
    public getJourneySummariesWithScores_result(getJourneySummariesWithScores_result other) {
      if (other.isSetSuccess()) {
        // Uses ExtendedJourneySummaries' copy constructor, so the copy holds its own instance
        // rather than a shared one.
        this.success = new ExtendedJourneySummaries(other.success);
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

    public getJourneySummariesWithScores_result deepCopy() {
      return new getJourneySummariesWithScores_result(this);
    }

    /**
     * Nulls success and all three exceptions, so isSetSuccess and every exception test become
     * false.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    /**
     * Returns the stored struct itself, or null if none has been read or set.
     */
    public ExtendedJourneySummaries getSuccess() {
      return this.success;
    }

    /**
     * Keeps the given reference, so changes the caller makes to it afterwards also change this
     * result.
     */
    public getJourneySummariesWithScores_result setSuccess(ExtendedJourneySummaries success) {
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

    public getJourneySummariesWithScores_result setAe(AuthenticationException ae) {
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

    public getJourneySummariesWithScores_result setIpe(InvalidParameterException ipe) {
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

    public getJourneySummariesWithScores_result setUe(UnavailableException ue) {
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
     * Generic setter. Null unsets the chosen field, and other values are cast to the field's
     * declared type, throwing ClassCastException on a mismatch.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((ExtendedJourneySummaries) value);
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
     * Returns the field's stored object or null, with a final throw for a constant that has no
     * case.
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
     * Same compareTo-based equality as the other structs here: presence and value must agree field
     * by field.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneySummariesWithScores_result && compareTo((getJourneySummariesWithScores_result) that) == 0;
    }

    /**
     * Hashes the four fields in order with nulls for absent ones. A result holding only success
     * hashes as 31^4 plus 31^3 times success's hash, computed in int arithmetic that may wrap.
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
     * Orders by success, then ae, ipe and ue. The first field whose presence or value differs
     * decides the result.
     */
    @Override
    public int compareTo(getJourneySummariesWithScores_result other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Only reached when both results have success; ExtendedJourneySummaries' own ordering then
      // decides.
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
     * Reads headers until STOP, accepting ids 0 to 3 only as STRUCT. Each accepted field is read
     * into a fresh instance and then assigned; mismatched or unknown fields are skipped.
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
            // Id 0 arriving with a LIST or any other non-STRUCT type is skipped, leaving success
            // as it was.
            if (schemeField.type == TType.STRUCT) {
              ExtendedJourneySummaries _v1 = new ExtendedJourneySummaries();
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
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes whichever of the four fields are present, in id order, each as a nested struct, then
     * the stop marker.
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
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Shows all four fields; absent ones print as null.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getJourneySummariesWithScores_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request struct for the plain-summaries call: a session id (id 1) and a list of journey id
   * strings (id 2). Both are present when non-null.
   */
  public static class getJourneySummaries_args implements TBase<getJourneySummaries_args, getJourneySummaries_args._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneySummaries_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneySummaries_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    /**
     * journeyIds is declared LIST on the wire, with STRING as the element type in the list header
     * that write produces.
     */
    private static final TField JOURNEY_IDS_FIELD_DESC = new TField("journeyIds", TType.LIST, (short)2);

    public String sessionId;
    /**
     * An empty list is present and goes on the wire with count 0, which differs from leaving the
     * field null.
     */
    public java.util.List<String> journeyIds;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      JOURNEY_IDS((short)2, "journeyIds");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Only ids 1 and 2 resolve; any other id gives null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
          case 2:
            return JOURNEY_IDS;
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

    public getJourneySummaries_args() {
    }

    /**
     * Copy constructor. The id list is copied into a new ArrayList; its String elements are
     * shared, which is enough because strings are immutable.
     */
    public getJourneySummaries_args(getJourneySummaries_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetJourneyIds()) {
        // Because the list object is new, adding to or removing from the copy's journeyIds leaves
        // the source list unchanged.
        this.journeyIds = new java.util.ArrayList<String>(other.journeyIds);
      }
    }

    public getJourneySummaries_args deepCopy() {
      return new getJourneySummaries_args(this);
    }

    /**
     * Nulls both fields; after this getJourneyIdsSize returns 0.
     */
    public void clear() {
      this.sessionId = null;
      this.journeyIds = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public getJourneySummaries_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    /**
     * Returns 0 for an absent list and for an empty one alike; isSetJourneyIds tells them apart.
     */
    public int getJourneyIdsSize() {
      return (this.journeyIds == null) ? 0 : this.journeyIds.size();
    }

    /**
     * Creates the list on first call, making journeyIds present. For example, adding two ids to a
     * fresh request gives getJourneyIdsSize() of 2.
     */
    public void addToJourneyIds(String elem) {
      if (this.journeyIds == null) {
        this.journeyIds = new java.util.ArrayList<String>();
      }
      this.journeyIds.add(elem);
    }

    /**
     * Returns the stored list, not a copy, so edits through it change what write sends.
     */
    public java.util.List<String> getJourneyIds() {
      return this.journeyIds;
    }

    /**
     * Stores the caller's list by reference, so the two stay linked.
     */
    public getJourneySummaries_args setJourneyIds(java.util.List<String> journeyIds) {
      this.journeyIds = journeyIds;
      return this;
    }

    public void unsetJourneyIds() {
      this.journeyIds = null;
    }

    public boolean isSetJourneyIds() {
      return this.journeyIds != null;
    }

    /**
     * Generic setter. The list cast is unchecked, so non-String elements are not noticed here;
     * they fail later, when write takes each element as a String.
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
        case JOURNEY_IDS:
          if (value == null) {
            unsetJourneyIds();
          } else {
            // The list passed in is kept by reference, exactly as setJourneyIds does.
            setJourneyIds((java.util.List<String>) value);
          }
          break;
      }
    }

    /**
     * Returns the stored sessionId or list, null when absent.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case JOURNEY_IDS:
          return getJourneyIds();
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
        case JOURNEY_IDS:
          return isSetJourneyIds();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneySummaries_args && compareTo((getJourneySummaries_args) that) == 0;
    }

    /**
     * Hashes [sessionId, journeyIds], with null for absent fields. With both absent, two nulls
     * give 31 and then 961.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetJourneyIds() ? journeyIds : null);
      return list.hashCode();
    }

    /**
     * Compares sessionId first, then journeyIds, presence before value. The lists are compared
     * through TBaseHelper.
     */
    @Override
    public int compareTo(getJourneySummaries_args other) {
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
      lastComparison = Boolean.compare(isSetJourneyIds(), other.isSetJourneyIds());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Reached only when both requests hold a list, so the list comparison never receives a null.
      if (isSetJourneyIds()) {
        lastComparison = TBaseHelper.compareTo(this.journeyIds, other.journeyIds);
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
     * Reads headers until STOP. Id 1 must be STRING and id 2 must be LIST; anything else is
     * skipped. A list read from the wire replaces any previous one.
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
          case 2: // JOURNEY_IDS
            // A mismatched type for id 2 skips the whole field, leaving journeyIds unchanged.
            if (schemeField.type == TType.LIST) {
              // The list header's count decides how many strings follow. The element type it
              // reports is not checked, and each element is read as a string.
              org.apache.thrift.protocol.TList _v2 = iprot.readListBegin();
              java.util.List<String> _v1 = new java.util.ArrayList<String>(_v2.size);
              for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
                // Each id is read in wire order and appended, so the list keeps the sender's
                // ordering.
                _v1.add(iprot.readString());
              }
              iprot.readListEnd();
              this.journeyIds = _v1;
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
     * Writes the present fields in id order, then the stop marker and struct end.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetJourneyIds()) {
        oprot.writeFieldBegin(JOURNEY_IDS_FIELD_DESC);
        // The header declares element type STRING and the list's current size. That count must
        // match the strings written in the loop below, so the list must not change during write.
        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, this.journeyIds.size()));
        for (String _v1 : this.journeyIds) {
          oprot.writeString(_v1);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * The list prints through ArrayList's toString as bracketed, comma-separated ids.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getJourneySummaries_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", journeyIds:").append(this.journeyIds);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Response struct for the plain-summaries call. success (id 0) is a list of JourneySummary, and
   * ids 1 to 3 carry the shared exception types.
   */
  public static class getJourneySummaries_result implements TBase<getJourneySummaries_result, getJourneySummaries_result._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneySummaries_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneySummaries_result");

    /**
     * Declared LIST on the wire; write gives STRUCT as the element type in the list header.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    /**
     * An empty list is present and distinct from null; only a null list is left off the wire.
     */
    public java.util.List<JourneySummary> success;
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

    public getJourneySummaries_result() {
    }

    /**
     * Copy constructor. A present success list is rebuilt element by element, and present
     * exceptions through their copy constructors; absent fields stay null.
     */
    public getJourneySummaries_result(getJourneySummaries_result other) {
      if (other.isSetSuccess()) {
        // A new list sized to the source, holding new JourneySummary copies, so neither the list
        // nor its elements are shared with the source.
        java.util.List<JourneySummary> __this__success = new java.util.ArrayList<JourneySummary>(other.success.size());
        for (JourneySummary other_element : other.success) {
          __this__success.add(new JourneySummary(other_element));
        }
        this.success = __this__success;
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

    /**
     * Delegates to the copy constructor, so the returned result owns its own list.
     */
    public getJourneySummaries_result deepCopy() {
      return new getJourneySummaries_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    /**
     * Returns 0 both when success is absent and when it is empty.
     */
    public int getSuccessSize() {
      return (this.success == null) ? 0 : this.success.size();
    }

    /**
     * Creates the list lazily on first call, which also makes success present.
     */
    public void addToSuccess(JourneySummary elem) {
      if (this.success == null) {
        this.success = new java.util.ArrayList<JourneySummary>();
      }
      this.success.add(elem);
    }

    /**
     * Returns the live list; changes through it change this result.
     */
    public java.util.List<JourneySummary> getSuccess() {
      return this.success;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public getJourneySummaries_result setSuccess(java.util.List<JourneySummary> success) {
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

    public getJourneySummaries_result setAe(AuthenticationException ae) {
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

    public getJourneySummaries_result setIpe(InvalidParameterException ipe) {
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

    public getJourneySummaries_result setUe(UnavailableException ue) {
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
     * Generic setter. Null unsets the field; the list cast is unchecked, while the exception casts
     * throw ClassCastException on a mismatched type.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((java.util.List<JourneySummary>) value);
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
     * Equality through compareTo: every field must agree in presence and value.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneySummaries_result && compareTo((getJourneySummaries_result) that) == 0;
    }

    /**
     * Hashes the four fields in declaration order with null for any absent one; with all four
     * absent the result is 923521.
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
     * Orders by success, then ae, ipe and ue, each by presence first and then by value.
     */
    @Override
    public int compareTo(getJourneySummaries_result other) {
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
     * Reads headers until STOP. For id 0 it reads a LIST of JourneySummary structs, and for ids 1
     * to 3 exception structs; mismatched or unknown fields are skipped, and absent ones keep their
     * earlier values.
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
            // Id 0 must be a LIST; any other wire type is skipped in full.
            if (schemeField.type == TType.LIST) {
              org.apache.thrift.protocol.TList _v2 = iprot.readListBegin();
              java.util.List<JourneySummary> _v1 = new java.util.ArrayList<JourneySummary>(_v2.size);
              for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
                // Each element is read into a new JourneySummary, which consumes its nested struct
                // up to its stop marker before the next element begins.
                JourneySummary _v4 = new JourneySummary();
                _v4.read(iprot);
                _v1.add(_v4);
              }
              iprot.readListEnd();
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
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes present fields in id order 0 to 3, the list as a header followed by its elements,
     * then the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        // The list header declares STRUCT elements and the size at this moment, and exactly that
        // many elements are then written.
        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.success.size()));
        for (JourneySummary _v1 : this.success) {
          _v1.write(oprot);
        }
        oprot.writeListEnd();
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
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Shows the list through its own toString and each exception through its toString, or null
     * when absent.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getJourneySummaries_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request struct for the journey tag update: a session id (id 1, string) and an
   * UpdateJourneyTagRequest (id 2, struct). Each is present when non-null.
   */
  public static class updateJourneyTag_args implements TBase<updateJourneyTag_args, updateJourneyTag_args._Fields>, java.io.Serializable, Cloneable, Comparable<updateJourneyTag_args> {
    private static final TStruct STRUCT_DESC = new TStruct("updateJourneyTag_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    /**
     * The request goes on the wire as a nested STRUCT, written by its own write method.
     */
    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)2);

    public String sessionId;
    /**
     * Held by reference when set through setRequest or the generic setter.
     */
    public UpdateJourneyTagRequest request;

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
       * Ids 1 and 2 resolve; every other id returns null.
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

    public updateJourneyTag_args() {
    }

    /**
     * Copy constructor. The session id is shared as an immutable string, and a present request is
     * rebuilt through its copy constructor.
     */
    public updateJourneyTag_args(updateJourneyTag_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetRequest()) {
        // The copy gets its own UpdateJourneyTagRequest, so later changes to the source's request
        // do not show in the copy's field.
        this.request = new UpdateJourneyTagRequest(other.request);
      }
    }

    public updateJourneyTag_args deepCopy() {
      return new updateJourneyTag_args(this);
    }

    /**
     * Nulls both fields, after which write emits only the struct header, the stop marker and the
     * struct end.
     */
    public void clear() {
      this.sessionId = null;
      this.request = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public updateJourneyTag_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    /**
     * Returns the stored request itself, or null if absent.
     */
    public UpdateJourneyTagRequest getRequest() {
      return this.request;
    }

    /**
     * Chained setter that keeps the given instance without copying it.
     */
    public updateJourneyTag_args setRequest(UpdateJourneyTagRequest request) {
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
     * Generic setter. A null value unsets the field; otherwise the value is cast to String or
     * UpdateJourneyTagRequest and throws ClassCastException on a mismatch.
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
            setRequest((UpdateJourneyTagRequest) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case REQUEST:
          return getRequest();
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
        case REQUEST:
          return isSetRequest();
      }
      throw new IllegalStateException();
    }

    /**
     * Equal when compareTo gives 0, i.e. same presence and equal values for both fields.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof updateJourneyTag_args && compareTo((updateJourneyTag_args) that) == 0;
    }

    /**
     * Hashes [sessionId, request] with nulls for absent fields; with both absent the result is
     * 961.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetRequest() ? request : null);
      return list.hashCode();
    }

    /**
     * Compares sessionId before request, presence first each time. The request is compared through
     * its own ordering via TBaseHelper.
     */
    @Override
    public int compareTo(updateJourneyTag_args other) {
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
     * Reads headers until STOP. Id 1 must be STRING and id 2 must be STRUCT; other fields are
     * skipped, and absent fields keep their earlier values.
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
          case 2: // REQUEST
            // A STRUCT-typed id 2 is read into a fresh UpdateJourneyTagRequest and assigned once
            // its read completes.
            if (schemeField.type == TType.STRUCT) {
              UpdateJourneyTagRequest _v1 = new UpdateJourneyTagRequest();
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
     * Writes sessionId and then request, each only when present, followed by the stop marker.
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
     * The request appears through its own toString, or as null when absent.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("updateJourneyTag_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", request:").append(this.request);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Response struct for the tag update. Besides success (id 0) and the three shared exceptions
   * (ids 1 to 3), it has a fifth field, jtue, at id 4. Each is present when non-null.
   */
  public static class updateJourneyTag_result implements TBase<updateJourneyTag_result, updateJourneyTag_result._Fields>, java.io.Serializable, Cloneable, Comparable<updateJourneyTag_result> {
    private static final TStruct STRUCT_DESC = new TStruct("updateJourneyTag_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);
    /**
     * Id 4 is specific to this call and is typed STRUCT like the other exceptions.
     */
    private static final TField JTUE_FIELD_DESC = new TField("jtue", TType.STRUCT, (short)4);

    public UpdateJourneyTagResponse success;
    public AuthenticationException ae;
    public InvalidParameterException ipe;
    public UnavailableException ue;
    /**
     * Read from id 4 and written after ue, so it is always last on the wire.
     */
    public JourneyTagUpdateException jtue;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      IPE((short)2, "ipe"),
      UE((short)3, "ue"),
      JTUE((short)4, "jtue");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Ids 0 to 4 resolve here, one more than the other results; any other id gives null.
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
          case 4:
            return JTUE;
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

    public updateJourneyTag_result() {
    }

    /**
     * Copy constructor. Each of the five fields is rebuilt through its type's copy constructor
     * when present and left null otherwise.
     */
    public updateJourneyTag_result(updateJourneyTag_result other) {
      if (other.isSetSuccess()) {
        this.success = new UpdateJourneyTagResponse(other.success);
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
      // jtue is copied the same way as the other exceptions, only when present.
      if (other.isSetJtue()) {
        this.jtue = new JourneyTagUpdateException(other.jtue);
      }
    }

    public updateJourneyTag_result deepCopy() {
      return new updateJourneyTag_result(this);
    }

    /**
     * Nulls all five fields, including jtue.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
      this.jtue = null;
    }

    public UpdateJourneyTagResponse getSuccess() {
      return this.success;
    }

    public updateJourneyTag_result setSuccess(UpdateJourneyTagResponse success) {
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

    public updateJourneyTag_result setAe(AuthenticationException ae) {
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

    public updateJourneyTag_result setIpe(InvalidParameterException ipe) {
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

    public updateJourneyTag_result setUe(UnavailableException ue) {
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
     * Returns null unless a JourneyTagUpdateException struct was read or set.
     */
    public JourneyTagUpdateException getJtue() {
      return this.jtue;
    }

    /**
     * Chained setter for the id-4 exception; it stores the reference as given.
     */
    public updateJourneyTag_result setJtue(JourneyTagUpdateException jtue) {
      this.jtue = jtue;
      return this;
    }

    public void unsetJtue() {
      this.jtue = null;
    }

    public boolean isSetJtue() {
      return this.jtue != null;
    }

    /**
     * Generic setter over five constants. Null unsets the field; other values are cast to the
     * field's declared type.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((UpdateJourneyTagResponse) value);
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
        case JTUE:
          if (value == null) {
            unsetJtue();
          } else {
            setJtue((JourneyTagUpdateException) value);
          }
          break;
      }
    }

    /**
     * Returns the chosen field's object or null. The throw after the switch is reached only for a
     * constant without a case.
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
        case JTUE:
          return getJtue();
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
        case IPE:
          return isSetIpe();
        case UE:
          return isSetUe();
        case JTUE:
          return isSetJtue();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof updateJourneyTag_result && compareTo((updateJourneyTag_result) that) == 0;
    }

    /**
     * Hashes five entries in declaration order, nulls for absent fields. With all absent the
     * result is 31^5 = 28629151.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetIpe() ? ipe : null);
      list.add(isSetUe() ? ue : null);
      list.add(isSetJtue() ? jtue : null);
      return list.hashCode();
    }

    /**
     * Compares success, ae, ipe, ue and jtue in that order and returns the first difference in
     * presence or value.
     */
    @Override
    public int compareTo(updateJourneyTag_result other) {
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
      // jtue is compared last, so it decides only when all four earlier fields matched.
      lastComparison = Boolean.compare(isSetJtue(), other.isSetJtue());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetJtue()) {
        lastComparison = TBaseHelper.compareTo(this.jtue, other.jtue);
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
     * Reads headers until STOP, accepting ids 0 to 4 only as STRUCT. Each accepted field is read
     * into a fresh instance; everything else is skipped.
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
              UpdateJourneyTagResponse _v1 = new UpdateJourneyTagResponse();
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
          // Id 4 is read like the other exceptions; a non-STRUCT type for it is skipped.
          case 4: // JTUE
            if (schemeField.type == TType.STRUCT) {
              JourneyTagUpdateException _v1 = new JourneyTagUpdateException();
              _v1.read(iprot);
              this.jtue = _v1;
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
     * Writes whichever of the five fields are present, in id order 0 to 4, then the stop marker.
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
      // jtue is written after ue and before the stop marker, matching its id 4.
      if (isSetJtue()) {
        oprot.writeFieldBegin(JTUE_FIELD_DESC);
        this.jtue.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints all five fields, absent ones as null.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("updateJourneyTag_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(", jtue:").append(this.jtue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Request struct for uploading one part of a journey. It has five strings, an I32 part number,
   * two BOOL flags and a binary data buffer. Strings and the buffer are present when non-null; the
   * three primitives cannot be null, so their presence is kept in bits of __isset_bitfield.
   */
  public static class uploadJourneyPart_args implements TBase<uploadJourneyPart_args, uploadJourneyPart_args._Fields>, java.io.Serializable, Cloneable, Comparable<uploadJourneyPart_args> {
    private static final TStruct STRUCT_DESC = new TStruct("uploadJourneyPart_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField IMEI_FIELD_DESC = new TField("imei", TType.STRING, (short)2);
    private static final TField VERSION_FIELD_DESC = new TField("version", TType.STRING, (short)3);
    private static final TField JOURNEY_ID_FIELD_DESC = new TField("journeyId", TType.STRING, (short)4);
    /**
     * partNumber travels as I32, so read accepts it only under that wire type.
     */
    private static final TField PART_NUMBER_FIELD_DESC = new TField("partNumber", TType.I32, (short)5);
    /**
     * lastPart and production both travel as BOOL, and each has its own presence bit.
     */
    private static final TField LAST_PART_FIELD_DESC = new TField("lastPart", TType.BOOL, (short)6);
    private static final TField PRODUCTION_FIELD_DESC = new TField("production", TType.BOOL, (short)7);
    /**
     * crc is declared as a plain string field; this struct does not compute or check it.
     */
    private static final TField CRC_FIELD_DESC = new TField("crc", TType.STRING, (short)8);
    /**
     * data is declared STRING on the wire because Thrift carries binary under the string type;
     * read and write use readBinary and writeBinary for it.
     */
    private static final TField DATA_FIELD_DESC = new TField("data", TType.STRING, (short)9);

    public String sessionId;
    public String imei;
    public String version;
    public String journeyId;
    /**
     * The value is meaningful on the wire only while bit 0 is set. Until then it holds Java's
     * default of 0.
     */
    public int partNumber;
    /**
     * The field itself can hold false whether or not it is present; bit 1 records presence
     * separately.
     */
    public boolean lastPart;
    public boolean production;
    public String crc;
    /**
     * Present when non-null. An empty buffer still counts as set and is written.
     */
    public java.nio.ByteBuffer data;

    /**
     * Presence mask for the primitives: bit 0 for partNumber, bit 1 for lastPart, bit 2 for
     * production. For example, after setPartNumber(3) and setProduction(true) it holds 1 + 4 = 5,
     * and testBit(5, 1) is false, so lastPart is still absent.
     */
    private int __isset_bitfield = 0;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      IMEI((short)2, "imei"),
      VERSION((short)3, "version"),
      JOURNEY_ID((short)4, "journeyId"),
      PART_NUMBER((short)5, "partNumber"),
      LAST_PART((short)6, "lastPart"),
      PRODUCTION((short)7, "production"),
      CRC((short)8, "crc"),
      DATA((short)9, "data");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Ids 1 to 9 resolve in declaration order; any other id gives null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1:
            return SESSION_ID;
          case 2:
            return IMEI;
          case 3:
            return VERSION;
          case 4:
            return JOURNEY_ID;
          case 5:
            return PART_NUMBER;
          case 6:
            return LAST_PART;
          case 7:
            return PRODUCTION;
          case 8:
            return CRC;
          case 9:
            return DATA;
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

    public uploadJourneyPart_args() {
    }

    /**
     * Copy constructor. Strings are shared as immutable values, primitives are copied by value,
     * and data goes through TBaseHelper.copyBinary so the copy gets its own buffer.
     */
    public uploadJourneyPart_args(uploadJourneyPart_args other) {
      // The whole mask is copied in one step, so the copy reports the same presence for all three
      // primitives as the source.
      __isset_bitfield = other.__isset_bitfield;
      this.sessionId = other.sessionId;
      this.imei = other.imei;
      this.version = other.version;
      this.journeyId = other.journeyId;
      this.partNumber = other.partNumber;
      this.lastPart = other.lastPart;
      this.production = other.production;
      this.crc = other.crc;
      // Copying the buffer keeps later reads or writes on the source's buffer from affecting the
      // copy's data.
      this.data = TBaseHelper.copyBinary(other.data);
    }

    public uploadJourneyPart_args deepCopy() {
      return new uploadJourneyPart_args(this);
    }

    /**
     * Resets every field. For the primitives both the presence bit and the value are reset, so
     * afterwards getPartNumber returns 0 and isLastPart and isProduction return false.
     */
    public void clear() {
      this.sessionId = null;
      this.imei = null;
      this.version = null;
      this.journeyId = null;
      // Clears bit 0 before zeroing the value; together these leave partNumber absent and 0.
      setPartNumberIsSet(false);
      this.partNumber = 0;
      setLastPartIsSet(false);
      this.lastPart = false;
      setProductionIsSet(false);
      this.production = false;
      this.crc = null;
      this.data = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public uploadJourneyPart_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public String getImei() {
      return this.imei;
    }

    public uploadJourneyPart_args setImei(String imei) {
      this.imei = imei;
      return this;
    }

    public void unsetImei() {
      this.imei = null;
    }

    public boolean isSetImei() {
      return this.imei != null;
    }

    public String getVersion() {
      return this.version;
    }

    public uploadJourneyPart_args setVersion(String version) {
      this.version = version;
      return this;
    }

    public void unsetVersion() {
      this.version = null;
    }

    public boolean isSetVersion() {
      return this.version != null;
    }

    public String getJourneyId() {
      return this.journeyId;
    }

    public uploadJourneyPart_args setJourneyId(String journeyId) {
      this.journeyId = journeyId;
      return this;
    }

    public void unsetJourneyId() {
      this.journeyId = null;
    }

    public boolean isSetJourneyId() {
      return this.journeyId != null;
    }

    /**
     * Returns the stored number whether or not bit 0 is set, so 0 can mean either absent or an
     * explicit 0.
     */
    public int getPartNumber() {
      return this.partNumber;
    }

    /**
     * Stores the value and sets bit 0. setPartNumber(0) therefore marks 0 as present and write
     * sends it, unlike a struct where the number was never set.
     */
    public uploadJourneyPart_args setPartNumber(int partNumber) {
      this.partNumber = partNumber;
      setPartNumberIsSet(true);
      return this;
    }

    /**
     * Clears only bit 0 and leaves the stored number in place. After setPartNumber(4) then
     * unsetPartNumber(), getPartNumber still returns 4 while isSetPartNumber is false and write
     * omits the field.
     */
    public void unsetPartNumber() {
      __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
    }

    /**
     * Presence comes from bit 0 alone, not from the stored value.
     */
    public boolean isSetPartNumber() {
      return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
    }

    /**
     * Sets or clears bit 0 without touching the value; read and clear rely on this to update
     * presence.
     */
    public void setPartNumberIsSet(boolean value) {
      __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
    }

    /**
     * Returns the flag's value, not its presence; isSetLastPart reports whether it was set.
     */
    public boolean isLastPart() {
      return this.lastPart;
    }

    /**
     * Stores the flag and sets bit 1, so false is sent as an explicit value once set.
     */
    public uploadJourneyPart_args setLastPart(boolean lastPart) {
      this.lastPart = lastPart;
      setLastPartIsSet(true);
      return this;
    }

    /**
     * Clears bit 1 only; the stored flag keeps its last value.
     */
    public void unsetLastPart() {
      __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
    }

    public boolean isSetLastPart() {
      return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
    }

    public void setLastPartIsSet(boolean value) {
      __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
    }

    /**
     * Returns the stored flag, false by default, whether or not bit 2 is set.
     */
    public boolean isProduction() {
      return this.production;
    }

    /**
     * Stores the flag and sets bit 2, making it part of write's output.
     */
    public uploadJourneyPart_args setProduction(boolean production) {
      this.production = production;
      setProductionIsSet(true);
      return this;
    }

    /**
     * Clears bit 2 only, leaving the stored production flag unchanged.
     */
    public void unsetProduction() {
      __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 2);
    }

    public boolean isSetProduction() {
      return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 2);
    }

    public void setProductionIsSet(boolean value) {
      __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 2, value);
    }

    public String getCrc() {
      return this.crc;
    }

    public uploadJourneyPart_args setCrc(String crc) {
      this.crc = crc;
      return this;
    }

    public void unsetCrc() {
      this.crc = null;
    }

    public boolean isSetCrc() {
      return this.crc != null;
    }

    /**
     * Returns the stored buffer itself, so reading from it moves the same position that write will
     * later use.
     */
    public java.nio.ByteBuffer getData() {
      return this.data;
    }

    /**
     * Keeps the caller's buffer without copying it; later changes to its contents or position are
     * seen by write.
     */
    public uploadJourneyPart_args setData(java.nio.ByteBuffer data) {
      this.data = data;
      return this;
    }

    public void unsetData() {
      this.data = null;
    }

    public boolean isSetData() {
      return this.data != null;
    }

    /**
     * Generic setter over nine constants. A null value unsets the field, which for the primitives
     * clears only their bit. Other values are cast to the field's type before any unboxing, so a
     * Long passed for PART_NUMBER throws ClassCastException.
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
        case IMEI:
          if (value == null) {
            unsetImei();
          } else {
            setImei((String) value);
          }
          break;
        case VERSION:
          if (value == null) {
            unsetVersion();
          } else {
            setVersion((String) value);
          }
          break;
        case JOURNEY_ID:
          if (value == null) {
            unsetJourneyId();
          } else {
            setJourneyId((String) value);
          }
          break;
        // For PART_NUMBER, null reaches unsetPartNumber, and an Integer goes through
        // setPartNumber, which sets bit 0.
        case PART_NUMBER:
          if (value == null) {
            unsetPartNumber();
          } else {
            // The Integer is unboxed to int on the way into setPartNumber.
            setPartNumber((Integer) value);
          }
          break;
        case LAST_PART:
          if (value == null) {
            unsetLastPart();
          } else {
            setLastPart((Boolean) value);
          }
          break;
        case PRODUCTION:
          if (value == null) {
            unsetProduction();
          } else {
            setProduction((Boolean) value);
          }
          break;
        case CRC:
          if (value == null) {
            unsetCrc();
          } else {
            setCrc((String) value);
          }
          break;
        case DATA:
          if (value == null) {
            unsetData();
          } else {
            setData((java.nio.ByteBuffer) value);
          }
          break;
      }
    }

    /**
     * Returns the stored object for reference fields and a boxed value for primitives. Primitives
     * come back even when absent, e.g. Integer 0 for PART_NUMBER on a fresh struct, where a string
     * field would give null.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case IMEI:
          return getImei();
        case VERSION:
          return getVersion();
        case JOURNEY_ID:
          return getJourneyId();
        // Boxes partNumber regardless of bit 0; use isSet(PART_NUMBER) to learn whether it is
        // present.
        case PART_NUMBER:
          return getPartNumber();
        case LAST_PART:
          return isLastPart();
        case PRODUCTION:
          return isProduction();
        case CRC:
          return getCrc();
        case DATA:
          return getData();
      }
      throw new IllegalStateException();
    }

    /**
     * Checks for a null field, then routes each of the nine constants to its presence test: null
     * checks for objects and bit tests for primitives.
     */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }
      switch (field) {
        case SESSION_ID:
          return isSetSessionId();
        case IMEI:
          return isSetImei();
        case VERSION:
          return isSetVersion();
        case JOURNEY_ID:
          return isSetJourneyId();
        case PART_NUMBER:
          return isSetPartNumber();
        case LAST_PART:
          return isSetLastPart();
        case PRODUCTION:
          return isSetProduction();
        case CRC:
          return isSetCrc();
        case DATA:
          return isSetData();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof uploadJourneyPart_args && compareTo((uploadJourneyPart_args) that) == 0;
    }

    /**
     * Hashes nine entries in declaration order. Primitives contribute only while their bit is set
     * and are boxed first, so partNumber 7 contributes 7, and Boolean hashes true as 1231 and
     * false as 1237.
     */
    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetImei() ? imei : null);
      list.add(isSetVersion() ? version : null);
      list.add(isSetJourneyId() ? journeyId : null);
      // Uses the bit rather than the value, so an unset partNumber of 5 hashes the same as an
      // unset 0.
      list.add(isSetPartNumber() ? partNumber : null);
      list.add(isSetLastPart() ? lastPart : null);
      list.add(isSetProduction() ? production : null);
      list.add(isSetCrc() ? crc : null);
      list.add(isSetData() ? data : null);
      return list.hashCode();
    }

    /**
     * Compares the nine fields in declaration order, each by presence first and then by value.
     * Primitive values are compared only when both bits are set, so two structs with unset
     * partNumbers of 3 and 8 do not differ on that field.
     */
    @Override
    public int compareTo(uploadJourneyPart_args other) {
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
      lastComparison = Boolean.compare(isSetImei(), other.isSetImei());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetImei()) {
        lastComparison = TBaseHelper.compareTo(this.imei, other.imei);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetVersion(), other.isSetVersion());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetVersion()) {
        lastComparison = TBaseHelper.compareTo(this.version, other.version);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetJourneyId(), other.isSetJourneyId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetJourneyId()) {
        lastComparison = TBaseHelper.compareTo(this.journeyId, other.journeyId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      // partNumber enters the ordering through its bit before its value, so an absent number sorts
      // before any present one.
      lastComparison = Boolean.compare(isSetPartNumber(), other.isSetPartNumber());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Both bits are set here, so the ints are compared numerically, e.g. 2 before 10.
      if (isSetPartNumber()) {
        lastComparison = TBaseHelper.compareTo(this.partNumber, other.partNumber);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetLastPart(), other.isSetLastPart());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetLastPart()) {
        lastComparison = TBaseHelper.compareTo(this.lastPart, other.lastPart);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetProduction(), other.isSetProduction());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetProduction()) {
        lastComparison = TBaseHelper.compareTo(this.production, other.production);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetCrc(), other.isSetCrc());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetCrc()) {
        lastComparison = TBaseHelper.compareTo(this.crc, other.crc);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      // data is compared last, so two upload requests that differ only in their bytes are ordered
      // by the buffers' contents through TBaseHelper.
      lastComparison = Boolean.compare(isSetData(), other.isSetData());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetData()) {
        lastComparison = TBaseHelper.compareTo(this.data, other.data);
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
     * Reads headers until STOP. Each of ids 1 to 9 is accepted only with its declared wire type,
     * and mismatched or unknown fields are skipped. Reading a primitive also sets its presence
     * bit. Absent fields keep their earlier values and bits.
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
          case 2: // IMEI
            if (schemeField.type == TType.STRING) {
              this.imei = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // VERSION
            if (schemeField.type == TType.STRING) {
              this.version = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // JOURNEY_ID
            if (schemeField.type == TType.STRING) {
              this.journeyId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Id 5 arriving as another type, e.g. I64, is skipped, and bit 0 stays as it was.
          case 5: // PART_NUMBER
            if (schemeField.type == TType.I32) {
              this.partNumber = iprot.readI32();
              // Sets the bit after storing the value, so isSetPartNumber is true only when an I32
              // was actually read.
              setPartNumberIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // LAST_PART
            if (schemeField.type == TType.BOOL) {
              this.lastPart = iprot.readBool();
              setLastPartIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PRODUCTION
            if (schemeField.type == TType.BOOL) {
              this.production = iprot.readBool();
              setProductionIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CRC
            if (schemeField.type == TType.STRING) {
              this.crc = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Binary data arrives under the STRING wire type, so that is the type checked here.
          case 9: // DATA
            if (schemeField.type == TType.STRING) {
              // readBinary returns the bytes as a ByteBuffer, which replaces any previous data.
              this.data = iprot.readBinary();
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
     * Writes present fields in id order 1 to 9, checking bits for the primitives and nullness for
     * the rest, then the stop marker and struct end.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetImei()) {
        oprot.writeFieldBegin(IMEI_FIELD_DESC);
        oprot.writeString(this.imei);
        oprot.writeFieldEnd();
      }
      if (isSetVersion()) {
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeString(this.version);
        oprot.writeFieldEnd();
      }
      if (isSetJourneyId()) {
        oprot.writeFieldBegin(JOURNEY_ID_FIELD_DESC);
        oprot.writeString(this.journeyId);
        oprot.writeFieldEnd();
      }
      // Guarded by bit 0, so an unset partNumber is left out even if the field holds a stale
      // value.
      if (isSetPartNumber()) {
        oprot.writeFieldBegin(PART_NUMBER_FIELD_DESC);
        oprot.writeI32(this.partNumber);
        oprot.writeFieldEnd();
      }
      if (isSetLastPart()) {
        oprot.writeFieldBegin(LAST_PART_FIELD_DESC);
        oprot.writeBool(this.lastPart);
        oprot.writeFieldEnd();
      }
      if (isSetProduction()) {
        oprot.writeFieldBegin(PRODUCTION_FIELD_DESC);
        oprot.writeBool(this.production);
        oprot.writeFieldEnd();
      }
      if (isSetCrc()) {
        oprot.writeFieldBegin(CRC_FIELD_DESC);
        oprot.writeString(this.crc);
        oprot.writeFieldEnd();
      }
      // Writes the buffer through writeBinary only when data is non-null.
      if (isSetData()) {
        oprot.writeFieldBegin(DATA_FIELD_DESC);
        oprot.writeBinary(this.data);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints all nine fields. Primitives show their stored values even when unset, and absent
     * objects show null.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("uploadJourneyPart_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", imei:").append(this.imei);
      sb.append(", version:").append(this.version);
      sb.append(", journeyId:").append(this.journeyId);
      // Shows the stored number, whether or not bit 0 is set.
      sb.append(", partNumber:").append(this.partNumber);
      sb.append(", lastPart:").append(this.lastPart);
      sb.append(", production:").append(this.production);
      sb.append(", crc:").append(this.crc);
      // Appends ByteBuffer's own toString, which describes the buffer's position, limit and
      // capacity rather than its bytes.
      sb.append(", data:").append(this.data);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Response struct for a part upload. success (id 0) is a BasicResult from the shared data
   * package, and ids 1 to 3 carry the shared exception types. Each is present when non-null.
   */
  public static class uploadJourneyPart_result implements TBase<uploadJourneyPart_result, uploadJourneyPart_result._Fields>, java.io.Serializable, Cloneable, Comparable<uploadJourneyPart_result> {
    private static final TStruct STRUCT_DESC = new TStruct("uploadJourneyPart_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

    /**
     * Present when non-null. It is read and written as a nested STRUCT through BasicResult's own
     * methods.
     */
    public BasicResult success;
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

    public uploadJourneyPart_result() {
    }

    /**
     * Copy constructor. Each present field is rebuilt through its type's copy constructor, and
     * absent fields stay null.
     */
    public uploadJourneyPart_result(uploadJourneyPart_result other) {
      if (other.isSetSuccess()) {
        this.success = new BasicResult(other.success);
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

    /**
     * Returns a result built by the copy constructor, holding its own BasicResult when one is
     * present.
     */
    public uploadJourneyPart_result deepCopy() {
      return new uploadJourneyPart_result(this);
    }

    /**
     * Nulls all four fields, so no success or exception is reported afterwards.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ipe = null;
      this.ue = null;
    }

    /**
     * Returns the stored BasicResult, or null if none was read or set.
     */
    public BasicResult getSuccess() {
      return this.success;
    }

    public uploadJourneyPart_result setSuccess(BasicResult success) {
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

    public uploadJourneyPart_result setAe(AuthenticationException ae) {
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

    public uploadJourneyPart_result setIpe(InvalidParameterException ipe) {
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

    public uploadJourneyPart_result setUe(UnavailableException ue) {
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
     * Generic setter. Null unsets the field, and other values are cast to BasicResult or the
     * exception type, throwing ClassCastException on a mismatch.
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
     * Equality via compareTo, so BasicResult values are compared through their own ordering.
     */
    @Override
    public boolean equals(Object that) {
      return that instanceof uploadJourneyPart_result && compareTo((uploadJourneyPart_result) that) == 0;
    }

    /**
     * Hashes [success, ae, ipe, ue] with nulls for absent fields; all absent gives 923521.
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
     * Orders by success, then the three exceptions, returning the first difference in presence or
     * value.
     */
    @Override
    public int compareTo(uploadJourneyPart_result other) {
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
     * Reads headers until STOP, accepting ids 0 to 3 only as STRUCT. Each accepted field is read
     * into a fresh instance and assigned once complete; other fields are skipped.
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
          // A non-STRUCT id 0 is skipped, so success keeps its earlier value, null on a fresh
          // result.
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
          default:
            // Unknown ids are skipped whole, so extra fields from a sender do not stop the read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes present fields in id order 0 to 3, each as a nested struct, then the stop marker and
     * struct end.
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
      // The stop marker ends the reader's loop; without it read would treat the following bytes as
      // more fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Prints success and the three exceptions through their own toString, or null when absent.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("uploadJourneyPart_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }
}
