/*
 * Wraps the reply to a journey tag update, a single nested JourneySummary, and converts it to and
 * from a Thrift protocol stream. The summary counts as set when it is non-null. On read, a fresh
 * JourneySummary parses its own fields from the same protocol. On write, the summary is framed as
 * field 1 and asked to write itself. Copying rebuilds the summary through JourneySummary's copy
 * constructor rather than sharing it.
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

/**
 * Thrift definition of the back end's struct UpdateJourneyTagResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class UpdateJourneyTagResponse implements TBase<UpdateJourneyTagResponse, UpdateJourneyTagResponse._Fields>, java.io.Serializable, Cloneable, Comparable<UpdateJourneyTagResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("UpdateJourneyTagResponse");

  /**
   * Field 1 has type STRUCT, so read hands the stream to JourneySummary instead of reading a
   * scalar.
   */
  private static final TField JOURNEY_SUMMARY_FIELD_DESC = new TField("journeySummary", TType.STRUCT, (short)1);

  public JourneySummary journeySummary;

  public enum _Fields implements TFieldIdEnum {
    JOURNEY_SUMMARY((short)1, "journeySummary");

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

  public UpdateJourneyTagResponse() {
  }

  /**
   * Builds a new JourneySummary only when the other's summary is set, so a copy of an empty
   * response also has a null summary.
   */
  public UpdateJourneyTagResponse(UpdateJourneyTagResponse other) {
    if (other.isSetJourneySummary()) {
      this.journeySummary = new JourneySummary(other.journeySummary);
    }
  }

  public UpdateJourneyTagResponse deepCopy() {
    return new UpdateJourneyTagResponse(this);
  }

  public void clear() {
    this.journeySummary = null;
  }

  public JourneySummary getJourneySummary() {
    return this.journeySummary;
  }

  public UpdateJourneyTagResponse setJourneySummary(JourneySummary journeySummary) {
    this.journeySummary = journeySummary;
    return this;
  }

  public void unsetJourneySummary() {
    this.journeySummary = null;
  }

  public boolean isSetJourneySummary() {
    return this.journeySummary != null;
  }

  /**
   * Null unsets the summary; any other value must be a JourneySummary, or the cast throws
   * ClassCastException.
   */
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
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case JOURNEY_SUMMARY:
        return getJourneySummary();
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
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof UpdateJourneyTagResponse && compareTo((UpdateJourneyTagResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Hashes the summary through its own hashCode, or adds null when it is unset, in line with
    // equals.
    list.add(isSetJourneySummary() ? journeySummary : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(UpdateJourneyTagResponse other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetJourneySummary(), other.isSetJourneySummary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneySummary()) {
      // Hands the ordering of two set summaries to JourneySummary's compareTo through TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.journeySummary, other.journeySummary);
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
   * Reads until the stop marker; unknown ids, and a field 1 that is not a struct, are skipped and
   * leave the summary unchanged.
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
        case 1: // JOURNEY_SUMMARY
          if (schemeField.type == TType.STRUCT) {
            // The summary is assigned only after its own read returns, so if that read throws,
            // this object keeps its previous summary.
            JourneySummary _v1 = new JourneySummary();
            _v1.read(iprot);
            this.journeySummary = _v1;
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
    if (isSetJourneySummary()) {
      oprot.writeFieldBegin(JOURNEY_SUMMARY_FIELD_DESC);
      // The nested summary writes itself between this field's begin and end markers.
      this.journeySummary.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Uses JourneySummary's toString for the nested text and prints null when the summary is
    // unset.
    StringBuilder sb = new StringBuilder("UpdateJourneyTagResponse(");
    sb.append("journeySummary:").append(this.journeySummary);
    sb.append(")");
    return sb.toString();
  }
}
