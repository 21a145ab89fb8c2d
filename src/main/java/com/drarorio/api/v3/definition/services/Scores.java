/*
 * Groups the argument and result structs of three calls: getScoreBanding, getScoreFeedback and
 * getJourneyScoreComponents. Each struct is nested and has its own field-ID table. An _args struct
 * holds the inputs, with the session ID first and then any call-specific values. A _result struct
 * holds the return value at field ID 0 and each exception slot at its own positive ID. Every
 * struct treats a null field as unset, writes only set fields before a STOP marker, skips unknown
 * or mistyped fields on read, and bases equals and hashCode on the same set tests that compareTo
 * uses.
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
import com.drarorio.api.v3.definition.exceptions.ObjectNotFoundException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

/**
 * Thrift definition of the back end's service Scores, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Scores {

  /**
   * Result struct of the banding call: a ScoreBanding in success and two exception slots, ae and
   * ue. Nothing here limits how many of them are set at once, and write emits every one that is.
   */
  public static class getScoreBanding_result implements TBase<getScoreBanding_result, getScoreBanding_result._Fields>, java.io.Serializable, Cloneable, Comparable<getScoreBanding_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getScoreBanding_result");

    /**
     * ID 0 is the return-value slot and exception slots start at 1. These IDs must match the
     * peer's definition for read to put each field in its place.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);

    /**
     * Null means unset for every field of this struct, so each isSet method and each write guard
     * is a plain null check.
     */
    public ScoreBanding success;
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
       * Resolves wire IDs 0, 1 and 2, and any other ID yields null. read does not use this lookup;
       * it skips unknown IDs in its own switch.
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

    /**
     * Starts with every field null, so nothing is set and write would emit only the STOP marker.
     */
    public getScoreBanding_result() {
    }

    /**
     * Each set field is rebuilt through a new instance made by its own type's copy constructor
     * instead of sharing the reference. Unset fields stay null.
     */
    public getScoreBanding_result(getScoreBanding_result other) {
      if (other.isSetSuccess()) {
        this.success = new ScoreBanding(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
    }

    public getScoreBanding_result deepCopy() {
      return new getScoreBanding_result(this);
    }

    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
    }

    public ScoreBanding getSuccess() {
      return this.success;
    }

    /**
     * Does not clear the exception slots. Setting success on a result that already holds ae leaves
     * both set, and write sends both.
     */
    public getScoreBanding_result setSuccess(ScoreBanding success) {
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

    public getScoreBanding_result setAe(AuthenticationException ae) {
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

    public getScoreBanding_result setUe(UnavailableException ue) {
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
     * A null value unsets the chosen field. A value of the wrong class fails its cast with
     * ClassCastException, and a null field throws NullPointerException at the switch.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((ScoreBanding) value);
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
      // Reached only if a constant had no case above. With SUCCESS, AE and UE all handled, a
      // non-null field never gets here.
      throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
      // The explicit null check gives IllegalArgumentException for a missing field instead of the
      // NullPointerException that switching on a null enum would raise.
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
      // Equal exactly when compareTo returns 0, which requires the same fields to be set and equal
      // values in each of them.
      return that instanceof getScoreBanding_result && compareTo((getScoreBanding_result) that) == 0;
    }

    @Override
    public int hashCode() {
      // Hash of a three-slot list in ID order, with null for unset. All unset gives ((31 * 1 + 0)
      // * 31 + 0) * 31 + 0 = 29791.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getScoreBanding_result other) {
      int lastComparison;
      // Compares fields in ID order. For each field an unset side sorts first, values are compared
      // only when both are set, and the first difference decides.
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
     * Loops over field headers until STOP. A field whose ID matches but whose type does not is
     * skipped whole, so later fields still line up.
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
              // A fresh ScoreBanding reads its own fields up to its own STOP and is stored only
              // afterwards, so a failing nested read throws before success is replaced.
              ScoreBanding _v1 = new ScoreBanding();
              _v1.read(iprot);
              this.success = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // AE
            if (schemeField.type == TType.STRUCT) {
              // The exception is only decoded and stored here; nothing in this struct throws it.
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
     * Writes set fields in ID order, success then ae then ue, each between field begin and end
     * markers. The final STOP is what ends read's loop on the other side.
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
      // Appends the raw fields, so unset ones print as null.
      StringBuilder sb = new StringBuilder("getScoreBanding_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Result struct of the feedback call, shaped like the banding result but with a
   * ScoreFeedbackResponse in success and a third exception slot, ipe.
   */
  public static class getScoreFeedback_result implements TBase<getScoreFeedback_result, getScoreFeedback_result._Fields>, java.io.Serializable, Cloneable, Comparable<getScoreFeedback_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getScoreFeedback_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);
    /**
     * ipe is ID 3 here and ue is ID 2. The journey components result gives these two names other
     * IDs, so IDs cannot be carried over from one struct to another.
     */
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)3);

    public ScoreFeedbackResponse success;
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
       * Resolves IDs 0 to 3. Anything else, including 4 or a negative number, maps to null.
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

    public getScoreFeedback_result() {
    }

    /**
     * Copies only the fields that are set, each into a new instance, so a field absent in the
     * source stays null in the copy.
     */
    public getScoreFeedback_result(getScoreFeedback_result other) {
      if (other.isSetSuccess()) {
        this.success = new ScoreFeedbackResponse(other.success);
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

    public getScoreFeedback_result deepCopy() {
      return new getScoreFeedback_result(this);
    }

    /**
     * read overwrites only the fields present in its input, so clearing first is what keeps an
     * earlier call's fields from surviving into a reused instance.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.ue = null;
      this.ipe = null;
    }

    public ScoreFeedbackResponse getSuccess() {
      return this.success;
    }

    public getScoreFeedback_result setSuccess(ScoreFeedbackResponse success) {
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

    public getScoreFeedback_result setAe(AuthenticationException ae) {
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

    public getScoreFeedback_result setUe(UnavailableException ue) {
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

    /**
     * Returns this like every setter here. For example, new getScoreFeedback_result().setIpe(e)
     * yields a result with only ipe set.
     */
    public getScoreFeedback_result setIpe(InvalidParameterException ipe) {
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
     * The same rule as the other structs applies: null unsets, and each of the four casts expects
     * the exact declared type of its field.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((ScoreFeedbackResponse) value);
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

    /**
     * Guards against null before the switch, and reports the set state of whichever of the four
     * slots is named.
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
      return that instanceof getScoreFeedback_result && compareTo((getScoreFeedback_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      // Four slots in ID order. With only success set, the loop gives (31 + s) * 29791, where s is
      // success.hashCode() and the product wraps on int overflow.
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetUe() ? ue : null);
      list.add(isSetIpe() ? ipe : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getScoreFeedback_result other) {
      int lastComparison;
      // Success is compared first, so two results that differ in both success and ipe are ordered
      // by success alone.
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
              ScoreFeedbackResponse _v1 = new ScoreFeedbackResponse();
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
              // ipe is decoded as a nested struct. If its read throws, the assignment below never
              // runs and any earlier ipe remains.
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
     * Emits the four slots in ID order, including ipe last at ID 3, and skips any that are null.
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
      // Prints all four slots in ID order, with unset ones shown as null.
      StringBuilder sb = new StringBuilder("getScoreFeedback_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", ue:").append(this.ue);
      sb.append(", ipe:").append(this.ipe);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Result struct of the journey components call. success is a map from String keys to Double
   * values, and five exception slots follow at IDs 1 to 5, with
   * ScoreInformationNotAvailableException at ID 5.
   */
  public static class getJourneyScoreComponents_result implements TBase<getJourneyScoreComponents_result, getJourneyScoreComponents_result._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneyScoreComponents_result> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneyScoreComponents_result");

    /**
     * The descriptor only says MAP. The key and value types, STRING and DOUBLE, travel in the map
     * header that write emits.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.MAP, (short)0);
    private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
    private static final TField ONFE_FIELD_DESC = new TField("onfe", TType.STRUCT, (short)2);
    private static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)3);
    private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)4);
    private static final TField SCORE_INFORMATION_NOT_AVAILABLE_EXCEPTION_FIELD_DESC = new TField("scoreInformationNotAvailableException", TType.STRUCT, (short)5);

    /**
     * Null means unset. An empty map counts as set and goes out as a zero-entry map, so empty and
     * absent stay distinct on the wire.
     */
    public java.util.Map<String,Double> success;
    public AuthenticationException ae;
    public ObjectNotFoundException onfe;
    public InvalidParameterException ipe;
    public UnavailableException ue;
    public ScoreInformationNotAvailableException scoreInformationNotAvailableException;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success"),
      AE((short)1, "ae"),
      /**
       * In this struct onfe takes ID 2 and ue takes ID 4, unlike the other results, where ue is ID
       * 2.
       */
      ONFE((short)2, "onfe"),
      IPE((short)3, "ipe"),
      UE((short)4, "ue"),
      SCORE_INFORMATION_NOT_AVAILABLE_EXCEPTION((short)5, "scoreInformationNotAvailableException");

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      /**
       * Resolves IDs 0 to 5; other IDs give null.
       */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0:
            return SUCCESS;
          case 1:
            return AE;
          case 2:
            return ONFE;
          case 3:
            return IPE;
          case 4:
            return UE;
          case 5:
            return SCORE_INFORMATION_NOT_AVAILABLE_EXCEPTION;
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

    public getJourneyScoreComponents_result() {
    }

    /**
     * The map is copied into a new HashMap, so later puts or removes on either map leave the other
     * alone. The String keys and Double values are immutable, so sharing them is harmless.
     */
    public getJourneyScoreComponents_result(getJourneyScoreComponents_result other) {
      if (other.isSetSuccess()) {
        this.success = new java.util.HashMap<String,Double>(other.success);
      }
      if (other.isSetAe()) {
        this.ae = new AuthenticationException(other.ae);
      }
      if (other.isSetOnfe()) {
        this.onfe = new ObjectNotFoundException(other.onfe);
      }
      if (other.isSetIpe()) {
        this.ipe = new InvalidParameterException(other.ipe);
      }
      if (other.isSetUe()) {
        this.ue = new UnavailableException(other.ue);
      }
      if (other.isSetScoreInformationNotAvailableException()) {
        this.scoreInformationNotAvailableException = new ScoreInformationNotAvailableException(other.scoreInformationNotAvailableException);
      }
    }

    public getJourneyScoreComponents_result deepCopy() {
      return new getJourneyScoreComponents_result(this);
    }

    /**
     * Resets all six slots to null, which is needed before reusing the instance for read.
     */
    public void clear() {
      this.success = null;
      this.ae = null;
      this.onfe = null;
      this.ipe = null;
      this.ue = null;
      this.scoreInformationNotAvailableException = null;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this struct directly.
     */
    public java.util.Map<String,Double> getSuccess() {
      return this.success;
    }

    /**
     * Keeps the caller's map rather than a copy, so the caller and this struct share it from then
     * on.
     */
    public getJourneyScoreComponents_result setSuccess(java.util.Map<String,Double> success) {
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

    public getJourneyScoreComponents_result setAe(AuthenticationException ae) {
      this.ae = ae;
      return this;
    }

    public void unsetAe() {
      this.ae = null;
    }

    public boolean isSetAe() {
      return this.ae != null;
    }

    public ObjectNotFoundException getOnfe() {
      return this.onfe;
    }

    public getJourneyScoreComponents_result setOnfe(ObjectNotFoundException onfe) {
      this.onfe = onfe;
      return this;
    }

    public void unsetOnfe() {
      this.onfe = null;
    }

    public boolean isSetOnfe() {
      return this.onfe != null;
    }

    public InvalidParameterException getIpe() {
      return this.ipe;
    }

    public getJourneyScoreComponents_result setIpe(InvalidParameterException ipe) {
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

    public getJourneyScoreComponents_result setUe(UnavailableException ue) {
      this.ue = ue;
      return this;
    }

    public void unsetUe() {
      this.ue = null;
    }

    public boolean isSetUe() {
      return this.ue != null;
    }

    public ScoreInformationNotAvailableException getScoreInformationNotAvailableException() {
      return this.scoreInformationNotAvailableException;
    }

    /**
     * Like the other setters, this leaves the remaining slots untouched, so a result can hold this
     * exception alongside success.
     */
    public getJourneyScoreComponents_result setScoreInformationNotAvailableException(ScoreInformationNotAvailableException scoreInformationNotAvailableException) {
      this.scoreInformationNotAvailableException = scoreInformationNotAvailableException;
      return this;
    }

    public void unsetScoreInformationNotAvailableException() {
      this.scoreInformationNotAvailableException = null;
    }

    public boolean isSetScoreInformationNotAvailableException() {
      return this.scoreInformationNotAvailableException != null;
    }

    /**
     * The SUCCESS cast is unchecked: any Map gets in, and a wrong key or value type fails only
     * later, with ClassCastException when write reads the entries.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((java.util.Map<String,Double>) value);
          }
          break;
        case AE:
          if (value == null) {
            unsetAe();
          } else {
            setAe((AuthenticationException) value);
          }
          break;
        case ONFE:
          if (value == null) {
            unsetOnfe();
          } else {
            setOnfe((ObjectNotFoundException) value);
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
        case SCORE_INFORMATION_NOT_AVAILABLE_EXCEPTION:
          if (value == null) {
            unsetScoreInformationNotAvailableException();
          } else {
            setScoreInformationNotAvailableException((ScoreInformationNotAvailableException) value);
          }
          break;
      }
    }

    /**
     * Returns the map for SUCCESS and the exception object for the other constants. A null field
     * throws NullPointerException at the switch.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return getSuccess();
        case AE:
          return getAe();
        case ONFE:
          return getOnfe();
        case IPE:
          return getIpe();
        case UE:
          return getUe();
        case SCORE_INFORMATION_NOT_AVAILABLE_EXCEPTION:
          return getScoreInformationNotAvailableException();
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
        case ONFE:
          return isSetOnfe();
        case IPE:
          return isSetIpe();
        case UE:
          return isSetUe();
        case SCORE_INFORMATION_NOT_AVAILABLE_EXCEPTION:
          return isSetScoreInformationNotAvailableException();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneyScoreComponents_result && compareTo((getJourneyScoreComponents_result) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      // The map adds its Map.hashCode, which is the sum of key hash XOR value hash over all
      // entries, so entry order does not change the result.
      list.add(isSetSuccess() ? success : null);
      list.add(isSetAe() ? ae : null);
      list.add(isSetOnfe() ? onfe : null);
      list.add(isSetIpe() ? ipe : null);
      list.add(isSetUe() ? ue : null);
      list.add(isSetScoreInformationNotAvailableException() ? scoreInformationNotAvailableException : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getJourneyScoreComponents_result other) {
      int lastComparison;
      lastComparison = Boolean.compare(isSetSuccess(), other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        // The map comparison must return 0 before any exception slot is considered.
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
      lastComparison = Boolean.compare(isSetOnfe(), other.isSetOnfe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetOnfe()) {
        lastComparison = TBaseHelper.compareTo(this.onfe, other.onfe);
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
      // Checked last, matching its ID 5 position in the field order.
      lastComparison = Boolean.compare(isSetScoreInformationNotAvailableException(), other.isSetScoreInformationNotAvailableException());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetScoreInformationNotAvailableException()) {
        lastComparison = TBaseHelper.compareTo(this.scoreInformationNotAvailableException, other.scoreInformationNotAvailableException);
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
          case 0: // SUCCESS
            if (schemeField.type == TType.MAP) {
              // The map header gives the entry count. Sizing the HashMap at twice that count means
              // 6 entries ask for capacity 12, which HashMap rounds to 16, so they fit without a
              // resize.
              org.apache.thrift.protocol.TMap _v2 = iprot.readMapBegin();
              java.util.Map<String,Double> _v1 = new java.util.HashMap<String,Double>(2 * _v2.size);
              for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
                // Java evaluates call arguments left to right, so each key is read before its
                // double, matching the order write uses. A repeated key keeps the later value,
                // leaving the map smaller than the header count.
                _v1.put(iprot.readString(), iprot.readDouble());
              }
              iprot.readMapEnd();
              // Assigned only after readMapEnd, so an error partway through the entries leaves the
              // earlier success in place.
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
          case 2: // ONFE
            if (schemeField.type == TType.STRUCT) {
              ObjectNotFoundException _v1 = new ObjectNotFoundException();
              _v1.read(iprot);
              this.onfe = _v1;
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
          case 4: // UE
            if (schemeField.type == TType.STRUCT) {
              UnavailableException _v1 = new UnavailableException();
              _v1.read(iprot);
              this.ue = _v1;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // A ScoreInformationNotAvailableException is decoded through its own read, which fills
          // only its message field.
          case 5: // SCORE_INFORMATION_NOT_AVAILABLE_EXCEPTION
            if (schemeField.type == TType.STRUCT) {
              ScoreInformationNotAvailableException _v1 = new ScoreInformationNotAvailableException();
              _v1.read(iprot);
              this.scoreInformationNotAvailableException = _v1;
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
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        // The header carries key type, value type and the count from size(), taken before the
        // loop. The loop must then write exactly that many key and value pairs.
        oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.DOUBLE, this.success.size()));
        // Entries go out in the map's iteration order. For a HashMap that is not insertion order,
        // so two equal maps may produce different byte sequences.
        for (java.util.Map.Entry<String,Double> _v1 : this.success.entrySet()) {
          oprot.writeString(_v1.getKey());
          oprot.writeDouble(_v1.getValue());
        }
        oprot.writeMapEnd();
        oprot.writeFieldEnd();
      }
      if (isSetAe()) {
        oprot.writeFieldBegin(AE_FIELD_DESC);
        this.ae.write(oprot);
        oprot.writeFieldEnd();
      }
      if (isSetOnfe()) {
        oprot.writeFieldBegin(ONFE_FIELD_DESC);
        this.onfe.write(oprot);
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
      // Written last, after ue, in keeping with its ID 5.
      if (isSetScoreInformationNotAvailableException()) {
        oprot.writeFieldBegin(SCORE_INFORMATION_NOT_AVAILABLE_EXCEPTION_FIELD_DESC);
        this.scoreInformationNotAvailableException.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // The map prints through its own toString, so its entries appear in the map's iteration
      // order.
      StringBuilder sb = new StringBuilder("getJourneyScoreComponents_result(");
      sb.append("success:").append(this.success);
      sb.append(", ae:").append(this.ae);
      sb.append(", onfe:").append(this.onfe);
      sb.append(", ipe:").append(this.ipe);
      sb.append(", ue:").append(this.ue);
      sb.append(", scoreInformationNotAvailableException:").append(this.scoreInformationNotAvailableException);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments of the banding call: only a session ID string at field ID 1, with null meaning
   * unset.
   */
  public static class getScoreBanding_args implements TBase<getScoreBanding_args, getScoreBanding_args._Fields>, java.io.Serializable, Cloneable, Comparable<getScoreBanding_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getScoreBanding_args");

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

    public getScoreBanding_args() {
    }

    /**
     * Sharing the String reference is enough, since a String cannot be changed afterwards.
     */
    public getScoreBanding_args(getScoreBanding_args other) {
      this.sessionId = other.sessionId;
    }

    public getScoreBanding_args deepCopy() {
      return new getScoreBanding_args(this);
    }

    public void clear() {
      this.sessionId = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public getScoreBanding_args setSessionId(String sessionId) {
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

    /**
     * Only SESSION_ID has a case. The IllegalArgumentException guard still runs first for a null
     * field.
     */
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
      return that instanceof getScoreBanding_args && compareTo((getScoreBanding_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      // One-slot list hash. An unset session ID gives 31, and a set one gives 31 plus the string's
      // own hash.
      list.add(isSetSessionId() ? sessionId : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getScoreBanding_args other) {
      int lastComparison;
      // A struct without a session ID sorts before every struct that has one, even one holding an
      // empty string.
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
            // A session ID sent with a type other than STRING is skipped, so the field keeps its
            // prior value instead of failing the read.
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
      // A null session ID is not written, so the struct reaches the peer with nothing but the STOP
      // marker.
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
      StringBuilder sb = new StringBuilder("getScoreBanding_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments of the feedback call: the session ID at ID 1 and a ScoreFeedbackRequestType struct
   * at ID 2.
   */
  public static class getScoreFeedback_args implements TBase<getScoreFeedback_args, getScoreFeedback_args._Fields>, java.io.Serializable, Cloneable, Comparable<getScoreFeedback_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getScoreFeedback_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField SCORE_FEEDBACK_REQUEST_FIELD_DESC = new TField("scoreFeedbackRequest", TType.STRUCT, (short)2);

    public String sessionId;
    /**
     * Set when non-null. write hands it to its own write method, nested inside this struct's field
     * begin and end markers.
     */
    public ScoreFeedbackRequestType scoreFeedbackRequest;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      SCORE_FEEDBACK_REQUEST((short)2, "scoreFeedbackRequest");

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
            return SCORE_FEEDBACK_REQUEST;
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

    public getScoreFeedback_args() {
    }

    /**
     * The session string is shared, while the request is rebuilt through its copy constructor only
     * when it is set, so an unset request stays null.
     */
    public getScoreFeedback_args(getScoreFeedback_args other) {
      this.sessionId = other.sessionId;
      if (other.isSetScoreFeedbackRequest()) {
        this.scoreFeedbackRequest = new ScoreFeedbackRequestType(other.scoreFeedbackRequest);
      }
    }

    public getScoreFeedback_args deepCopy() {
      return new getScoreFeedback_args(this);
    }

    public void clear() {
      this.sessionId = null;
      this.scoreFeedbackRequest = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public getScoreFeedback_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public ScoreFeedbackRequestType getScoreFeedbackRequest() {
      return this.scoreFeedbackRequest;
    }

    public getScoreFeedback_args setScoreFeedbackRequest(ScoreFeedbackRequestType scoreFeedbackRequest) {
      this.scoreFeedbackRequest = scoreFeedbackRequest;
      return this;
    }

    public void unsetScoreFeedbackRequest() {
      this.scoreFeedbackRequest = null;
    }

    public boolean isSetScoreFeedbackRequest() {
      return this.scoreFeedbackRequest != null;
    }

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
        case SCORE_FEEDBACK_REQUEST:
          if (value == null) {
            unsetScoreFeedbackRequest();
          } else {
            // The value must already be a ScoreFeedbackRequestType; anything else fails the cast
            // with ClassCastException.
            setScoreFeedbackRequest((ScoreFeedbackRequestType) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case SCORE_FEEDBACK_REQUEST:
          return getScoreFeedbackRequest();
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
        case SCORE_FEEDBACK_REQUEST:
          return isSetScoreFeedbackRequest();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getScoreFeedback_args && compareTo((getScoreFeedback_args) that) == 0;
    }

    @Override
    public int hashCode() {
      // Two slots in ID order, session ID first, with null standing for an unset slot.
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetScoreFeedbackRequest() ? scoreFeedbackRequest : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getScoreFeedback_args other) {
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
      // The request is reached only when the session IDs compare equal, so the session ID alone
      // orders structs whose sessions differ.
      lastComparison = Boolean.compare(isSetScoreFeedbackRequest(), other.isSetScoreFeedbackRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetScoreFeedbackRequest()) {
        lastComparison = TBaseHelper.compareTo(this.scoreFeedbackRequest, other.scoreFeedbackRequest);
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
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SCORE_FEEDBACK_REQUEST
            if (schemeField.type == TType.STRUCT) {
              // The nested request reads up to its own STOP, and then this loop resumes with the
              // next outer field header.
              ScoreFeedbackRequestType _v1 = new ScoreFeedbackRequestType();
              _v1.read(iprot);
              this.scoreFeedbackRequest = _v1;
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
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      // The request is written only when set, so a null request sends no ID 2 field at all.
      if (isSetScoreFeedbackRequest()) {
        oprot.writeFieldBegin(SCORE_FEEDBACK_REQUEST_FIELD_DESC);
        this.scoreFeedbackRequest.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getScoreFeedback_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", scoreFeedbackRequest:").append(this.scoreFeedbackRequest);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Arguments of the journey components call: a session ID at ID 1, a string id at ID 2 and a list
   * of component name strings at ID 3.
   */
  public static class getJourneyScoreComponents_args implements TBase<getJourneyScoreComponents_args, getJourneyScoreComponents_args._Fields>, java.io.Serializable, Cloneable, Comparable<getJourneyScoreComponents_args> {
    private static final TStruct STRUCT_DESC = new TStruct("getJourneyScoreComponents_args");

    private static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", TType.STRING, (short)1);
    private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)2);
    private static final TField COMPONENT_NAMES_FIELD_DESC = new TField("componentNames", TType.LIST, (short)3);

    public String sessionId;
    public String id;
    /**
     * Null means unset. An empty list counts as set and goes out as a zero-length list.
     */
    public java.util.List<String> componentNames;

    public enum _Fields implements TFieldIdEnum {
      SESSION_ID((short)1, "sessionId"),
      ID((short)2, "id"),
      COMPONENT_NAMES((short)3, "componentNames");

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
            return ID;
          case 3:
            return COMPONENT_NAMES;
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

    public getJourneyScoreComponents_args() {
    }

    /**
     * The list is copied into a new ArrayList, so adding to one afterwards leaves the other
     * unchanged, while the String elements themselves are shared.
     */
    public getJourneyScoreComponents_args(getJourneyScoreComponents_args other) {
      this.sessionId = other.sessionId;
      this.id = other.id;
      if (other.isSetComponentNames()) {
        this.componentNames = new java.util.ArrayList<String>(other.componentNames);
      }
    }

    public getJourneyScoreComponents_args deepCopy() {
      return new getJourneyScoreComponents_args(this);
    }

    public void clear() {
      this.sessionId = null;
      this.id = null;
      this.componentNames = null;
    }

    public String getSessionId() {
      return this.sessionId;
    }

    public getJourneyScoreComponents_args setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public void unsetSessionId() {
      this.sessionId = null;
    }

    public boolean isSetSessionId() {
      return this.sessionId != null;
    }

    public String getId() {
      return this.id;
    }

    public getJourneyScoreComponents_args setId(String id) {
      this.id = id;
      return this;
    }

    public void unsetId() {
      this.id = null;
    }

    public boolean isSetId() {
      return this.id != null;
    }

    /**
     * Returns 0 both for a null list and for an empty one; isSetComponentNames tells the two
     * apart.
     */
    public int getComponentNamesSize() {
      return (this.componentNames == null) ? 0 : this.componentNames.size();
    }

    /**
     * Creates the list on first use, which also makes the field set. Two calls on an unset struct
     * leave a list of size 2.
     */
    public void addToComponentNames(String elem) {
      if (this.componentNames == null) {
        this.componentNames = new java.util.ArrayList<String>();
      }
      this.componentNames.add(elem);
    }

    /**
     * Returns the stored list itself, or null when it is unset.
     */
    public java.util.List<String> getComponentNames() {
      return this.componentNames;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller's later changes show up here and
     * in what write sends.
     */
    public getJourneyScoreComponents_args setComponentNames(java.util.List<String> componentNames) {
      this.componentNames = componentNames;
      return this;
    }

    public void unsetComponentNames() {
      this.componentNames = null;
    }

    public boolean isSetComponentNames() {
      return this.componentNames != null;
    }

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
        case ID:
          if (value == null) {
            unsetId();
          } else {
            setId((String) value);
          }
          break;
        case COMPONENT_NAMES:
          if (value == null) {
            unsetComponentNames();
          } else {
            // An unchecked cast: a List holding non-String elements is accepted here and fails
            // only when write casts each element to String.
            setComponentNames((java.util.List<String>) value);
          }
          break;
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_ID:
          return getSessionId();
        case ID:
          return getId();
        case COMPONENT_NAMES:
          return getComponentNames();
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
        case ID:
          return isSetId();
        case COMPONENT_NAMES:
          return isSetComponentNames();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof getJourneyScoreComponents_args && compareTo((getJourneyScoreComponents_args) that) == 0;
    }

    @Override
    public int hashCode() {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      list.add(isSetSessionId() ? sessionId : null);
      list.add(isSetId() ? id : null);
      // The list adds its List.hashCode, which depends on order, so ["a", "b"] and ["b", "a"] hash
      // differently.
      list.add(isSetComponentNames() ? componentNames : null);
      return list.hashCode();
    }

    @Override
    public int compareTo(getJourneyScoreComponents_args other) {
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
      lastComparison = Boolean.compare(isSetId(), other.isSetId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetId()) {
        lastComparison = TBaseHelper.compareTo(this.id, other.id);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.compare(isSetComponentNames(), other.isSetComponentNames());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetComponentNames()) {
        // Reached only when both lists are set; a null list on one side has already decided the
        // order just above.
        lastComparison = TBaseHelper.compareTo(this.componentNames, other.componentNames);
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
            if (schemeField.type == TType.STRING) {
              this.sessionId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ID
            if (schemeField.type == TType.STRING) {
              this.id = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMPONENT_NAMES
            if (schemeField.type == TType.LIST) {
              // The header count serves as both the ArrayList's initial capacity and the loop
              // bound, so exactly that many strings are read, in order.
              org.apache.thrift.protocol.TList _v2 = iprot.readListBegin();
              java.util.List<String> _v1 = new java.util.ArrayList<String>(_v2.size);
              for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
                _v1.add(iprot.readString());
              }
              iprot.readListEnd();
              // Assigned only after readListEnd, so a failure partway through leaves the earlier
              // list in place.
              this.componentNames = _v1;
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
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
      if (isSetId()) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(this.id);
        oprot.writeFieldEnd();
      }
      if (isSetComponentNames()) {
        oprot.writeFieldBegin(COMPONENT_NAMES_FIELD_DESC);
        // The header count is size(), taken before the loop, and the loop writes every element in
        // list order, so a reader rebuilds the list in the same order.
        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, this.componentNames.size()));
        for (String _v1 : this.componentNames) {
          oprot.writeString(_v1);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getJourneyScoreComponents_args(");
      sb.append("sessionId:").append(this.sessionId);
      sb.append(", id:").append(this.id);
      // The list prints through its own toString, for example [a, b], or as null when unset.
      sb.append(", componentNames:").append(this.componentNames);
      sb.append(")");
      return sb.toString();
    }
  }
}
