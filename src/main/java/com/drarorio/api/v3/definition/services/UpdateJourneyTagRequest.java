/*
 * Carries a request naming a journey by its string journeyId together with the JourneyTag to
 * apply, and converts it to and from a Thrift protocol stream. Both fields are references, so null
 * means unset and no separate flags are kept; the unset methods and setFieldValue with null simply
 * store null. The tag travels as a 32-bit number from getValue and comes back through
 * JourneyTag.findByValue. equals, hashCode and compareTo look only at set fields, and write emits
 * only those, followed by a stop marker.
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
import com.drarorio.api.v3.definition.data.JourneyTag;

/**
 * Thrift definition of the back end's struct UpdateJourneyTagRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class UpdateJourneyTagRequest implements TBase<UpdateJourneyTagRequest, UpdateJourneyTagRequest._Fields>, java.io.Serializable, Cloneable, Comparable<UpdateJourneyTagRequest> {
  private static final TStruct STRUCT_DESC = new TStruct("UpdateJourneyTagRequest");

  /**
   * The tag's descriptor says I32 because the tag is sent as its numeric value, not as a nested
   * struct.
   */
  private static final TField JOURNEY_ID_FIELD_DESC = new TField("journeyId", TType.STRING, (short)1);
  private static final TField TAG_FIELD_DESC = new TField("tag", TType.I32, (short)2);

  public String journeyId;
  public JourneyTag tag;

  public enum _Fields implements TFieldIdEnum {
    JOURNEY_ID((short)1, "journeyId"),
    TAG((short)2, "tag");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return JOURNEY_ID;
        case 2:
          return TAG;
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

  public UpdateJourneyTagRequest() {
  }

  /**
   * Copies both references; the tag object is shared rather than rebuilt.
   */
  public UpdateJourneyTagRequest(UpdateJourneyTagRequest other) {
    this.journeyId = other.journeyId;
    this.tag = other.tag;
  }

  public UpdateJourneyTagRequest deepCopy() {
    return new UpdateJourneyTagRequest(this);
  }

  public void clear() {
    this.journeyId = null;
    this.tag = null;
  }

  public String getJourneyId() {
    return this.journeyId;
  }

  public UpdateJourneyTagRequest setJourneyId(String journeyId) {
    this.journeyId = journeyId;
    return this;
  }

  public void unsetJourneyId() {
    this.journeyId = null;
  }

  public boolean isSetJourneyId() {
    return this.journeyId != null;
  }

  public JourneyTag getTag() {
    return this.tag;
  }

  public UpdateJourneyTagRequest setTag(JourneyTag tag) {
    this.tag = tag;
    return this;
  }

  public void unsetTag() {
    this.tag = null;
  }

  public boolean isSetTag() {
    return this.tag != null;
  }

  /**
   * Null for either field unsets it. A value of the wrong class throws ClassCastException, and a
   * null field throws NullPointerException from the switch.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case JOURNEY_ID:
        if (value == null) {
          unsetJourneyId();
        } else {
          setJourneyId((String) value);
        }
        break;
      case TAG:
        if (value == null) {
          unsetTag();
        } else {
          setTag((JourneyTag) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case JOURNEY_ID:
        return getJourneyId();
      case TAG:
        return getTag();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case JOURNEY_ID:
        return isSetJourneyId();
      case TAG:
        return isSetTag();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof UpdateJourneyTagRequest && compareTo((UpdateJourneyTagRequest) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetJourneyId() ? journeyId : null);
    // Hashes the tag by its wire number rather than by the tag object, and unset fields contribute
    // null, so objects that compareTo finds equal hash alike.
    list.add(isSetTag() ? tag.getValue() : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(UpdateJourneyTagRequest other) {
    int lastComparison;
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
    lastComparison = Boolean.compare(isSetTag(), other.isSetTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTag()) {
      lastComparison = TBaseHelper.compareTo(this.tag, other.tag);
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
   * Reads until the stop marker, skipping unknown ids and fields of an unexpected type; a field
   * missing from the stream keeps its earlier value.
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
        case 1: // JOURNEY_ID
          if (schemeField.type == TType.STRING) {
            this.journeyId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // TAG
          if (schemeField.type == TType.I32) {
            // The tag arrives as a plain int and findByValue turns it back into a JourneyTag; if
            // that lookup yields null for an unrecognised number, tag is left unset.
            this.tag = JourneyTag.findByValue(iprot.readI32());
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
    if (isSetJourneyId()) {
      oprot.writeFieldBegin(JOURNEY_ID_FIELD_DESC);
      oprot.writeString(this.journeyId);
      oprot.writeFieldEnd();
    }
    if (isSetTag()) {
      oprot.writeFieldBegin(TAG_FIELD_DESC);
      // Writes the tag's number, which is the form read expects when it calls findByValue.
      oprot.writeI32(this.tag.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints the fields as stored, so unset ones show as null.
    StringBuilder sb = new StringBuilder("UpdateJourneyTagRequest(");
    sb.append("journeyId:").append(this.journeyId);
    sb.append(", tag:").append(this.tag);
    sb.append(")");
    return sb.toString();
  }
}
