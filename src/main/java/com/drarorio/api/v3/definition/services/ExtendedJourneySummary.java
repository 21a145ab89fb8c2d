/*
 * Holds an optional journey summary and an optional score-component response as one serializable
 * record, and moves it to and from a Thrift protocol stream. Each field counts as set when its
 * reference is non-null, and that null test drives copying, hashing, ordering and writing alike.
 * read walks the stream's fields by numeric id until a STOP marker and skips anything unknown or
 * of the wrong type, while write emits only set fields in id order and then STOP. equals is
 * defined through compareTo, so the two agree, and hashCode uses the same set-or-null view of each
 * field.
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
import com.drarorio.api.v3.definition.data.ScoreComponentResponse;

/**
 * Thrift definition of the back end's struct ExtendedJourneySummary, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ExtendedJourneySummary implements TBase<ExtendedJourneySummary, ExtendedJourneySummary._Fields>, java.io.Serializable, Cloneable, Comparable<ExtendedJourneySummary> {
  private static final TStruct STRUCT_DESC = new TStruct("ExtendedJourneySummary");

  /**
   * Ids 1 and 2 here must match both the _Fields enum and the case labels in read; changing one
   * without the others makes the field be skipped on read.
   */
  private static final TField JOURNEY_SUMMARY_FIELD_DESC = new TField("journeySummary", TType.STRUCT, (short)1);
  private static final TField SCORE_COMPONENTS_FIELD_DESC = new TField("scoreComponents", TType.STRUCT, (short)2);

  public JourneySummary journeySummary;
  public ScoreComponentResponse scoreComponents;

  /**
   * Maps each numeric Thrift id to its field for the generic accessors; findByThriftId returns
   * null for any id other than 1 or 2, so callers of fieldForId must handle null.
   */
  public enum _Fields implements TFieldIdEnum {
    JOURNEY_SUMMARY((short)1, "journeySummary"),
    SCORE_COMPONENTS((short)2, "scoreComponents");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return JOURNEY_SUMMARY;
        case 2:
          return SCORE_COMPONENTS;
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

  public ExtendedJourneySummary() {
  }

  /**
   * Nested structs are copied through their own copy constructors rather than shared, so changing
   * the copy's summary leaves the source untouched; unset fields stay null.
   */
  public ExtendedJourneySummary(ExtendedJourneySummary other) {
    if (other.isSetJourneySummary()) {
      this.journeySummary = new JourneySummary(other.journeySummary);
    }
    if (other.isSetScoreComponents()) {
      this.scoreComponents = new ScoreComponentResponse(other.scoreComponents);
    }
  }

  public ExtendedJourneySummary deepCopy() {
    return new ExtendedJourneySummary(this);
  }

  public void clear() {
    this.journeySummary = null;
    this.scoreComponents = null;
  }

  public JourneySummary getJourneySummary() {
    return this.journeySummary;
  }

  public ExtendedJourneySummary setJourneySummary(JourneySummary journeySummary) {
    this.journeySummary = journeySummary;
    return this;
  }

  public void unsetJourneySummary() {
    this.journeySummary = null;
  }

  public boolean isSetJourneySummary() {
    return this.journeySummary != null;
  }

  public ScoreComponentResponse getScoreComponents() {
    return this.scoreComponents;
  }

  public ExtendedJourneySummary setScoreComponents(ScoreComponentResponse scoreComponents) {
    this.scoreComponents = scoreComponents;
    return this;
  }

  public void unsetScoreComponents() {
    this.scoreComponents = null;
  }

  public boolean isSetScoreComponents() {
    return this.scoreComponents != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case JOURNEY_SUMMARY:
        if (value == null) {
          unsetJourneySummary();
        } else {
          setJourneySummary((JourneySummary) value);
        }
        break;
      case SCORE_COMPONENTS:
        if (value == null) {
          unsetScoreComponents();
        } else {
          setScoreComponents((ScoreComponentResponse) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case JOURNEY_SUMMARY:
        return getJourneySummary();
      case SCORE_COMPONENTS:
        return getScoreComponents();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case JOURNEY_SUMMARY:
        return isSetJourneySummary();
      case SCORE_COMPONENTS:
        return isSetScoreComponents();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ExtendedJourneySummary && compareTo((ExtendedJourneySummary) that) == 0;
  }

  @Override
  public int hashCode() {
    // Puts each field's value, or null when unset, into a list and uses List.hashCode; with both
    // fields unset the list is [null, null], giving 31 * (31 * 1 + 0) + 0 = 961.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetJourneySummary() ? journeySummary : null);
    list.add(isSetScoreComponents() ? scoreComponents : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ExtendedJourneySummary other) {
    int lastComparison;
    // Set-ness is compared before content, and Boolean.compare(false, true) is -1, so an instance
    // lacking journeySummary orders before one that has it, whatever the other field holds.
    lastComparison = Boolean.compare(isSetJourneySummary(), other.isSetJourneySummary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Content is compared only when both sides are set, since differing set-ness has already
    // returned above.
    if (isSetJourneySummary()) {
      lastComparison = TBaseHelper.compareTo(this.journeySummary, other.journeySummary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetScoreComponents(), other.isSetScoreComponents());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreComponents()) {
      lastComparison = TBaseHelper.compareTo(this.scoreComponents, other.scoreComponents);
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
    // Nothing is cleared before reading, so a field missing from the stream keeps whatever value
    // this object already held.
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // JOURNEY_SUMMARY
          // A matching id with an unexpected wire type is skipped rather than failing, leaving the
          // field unchanged.
          if (schemeField.type == TType.STRUCT) {
            JourneySummary _v1 = new JourneySummary();
            _v1.read(iprot);
            this.journeySummary = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // SCORE_COMPONENTS
          if (schemeField.type == TType.STRUCT) {
            ScoreComponentResponse _v1 = new ScoreComponentResponse();
            _v1.read(iprot);
            this.scoreComponents = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Ids this class does not know are consumed and dropped, so the stream stays aligned for
        // the next field.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Unset fields are left out of the output entirely, so a reader sees them as absent rather
    // than as empty structs.
    if (isSetJourneySummary()) {
      oprot.writeFieldBegin(JOURNEY_SUMMARY_FIELD_DESC);
      this.journeySummary.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetScoreComponents()) {
      oprot.writeFieldBegin(SCORE_COMPONENTS_FIELD_DESC);
      this.scoreComponents.write(oprot);
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the struct; read loops until it sees this marker, so it cannot be
    // omitted.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ExtendedJourneySummary(");
    // Unset fields print as "null".
    sb.append("journeySummary:").append(this.journeySummary);
    sb.append(", scoreComponents:").append(this.scoreComponents);
    sb.append(")");
    return sb.toString();
  }
}
