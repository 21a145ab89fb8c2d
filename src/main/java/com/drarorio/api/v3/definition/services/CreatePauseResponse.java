/*
 * Carries the id string returned by a create-pause call and converts it to and from a Thrift
 * protocol stream. The id is the only field, wire id 1 of type STRING; a null value counts as
 * unset, is left out on write, and is filled on read only when field 1 arrives as a string.
 * equals, hashCode and compareTo all follow the same null-as-unset rule, so they stay consistent
 * with each other.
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
 * Thrift definition of the back end's struct CreatePauseResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class CreatePauseResponse implements TBase<CreatePauseResponse, CreatePauseResponse._Fields>, java.io.Serializable, Cloneable, Comparable<CreatePauseResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("CreatePauseResponse");
  /**
   * The name, the STRING type and id 1 must match the peer's definition for the id to be read
   * back.
   */
  private static final TField PAUSE_ID_FIELD_DESC = new TField("pauseId", TType.STRING, (short)1);

  public String pauseId;

  public enum _Fields implements TFieldIdEnum {
    PAUSE_ID((short)1, "pauseId");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for every id except 1.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PAUSE_ID;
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

  public CreatePauseResponse() {
  }

  /**
   * Strings are immutable, so copying the reference gives an independent copy; a null id stays
   * null.
   */
  public CreatePauseResponse(CreatePauseResponse other) {
    this.pauseId = other.pauseId;
  }

  public CreatePauseResponse deepCopy() {
    return new CreatePauseResponse(this);
  }

  public void clear() {
    this.pauseId = null;
  }

  public String getPauseId() {
    return this.pauseId;
  }

  public CreatePauseResponse setPauseId(String pauseId) {
    this.pauseId = pauseId;
    return this;
  }

  public boolean isSetPauseId() {
    return this.pauseId != null;
  }

  /**
   * The value is cast to String, so a value of another type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PAUSE_ID:
        setPauseId((String) value);
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PAUSE_ID:
        return getPauseId();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field throws IllegalArgumentException.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PAUSE_ID:
        return isSetPauseId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality goes through compareTo, so two responses with a null id are equal.
    return that instanceof CreatePauseResponse && compareTo((CreatePauseResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    // Hashing a one-element list keeps hashCode in line with equals: an unset id hashes as a list
    // that holds null.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetPauseId() ? pauseId : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(CreatePauseResponse other) {
    int lastComparison;
    // A response without an id orders before one with an id; only when both are set are the two
    // strings compared, through TBaseHelper.
    lastComparison = Boolean.compare(isSetPauseId(), other.isSetPauseId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPauseId()) {
      lastComparison = TBaseHelper.compareTo(this.pauseId, other.pauseId);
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
    // Fields are read until STOP. A field 1 that is not a STRING, and any other id, is passed to
    // TProtocolUtil.skip, which consumes its value so the next readFieldBegin starts at the
    // following field. An absent field leaves pauseId unchanged.
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // PAUSE_ID
          if (schemeField.type == TType.STRING) {
          this.pauseId = iprot.readString();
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
    // An unset id writes nothing and reads back as null; an empty string still counts as set and
    // is written.
    if (isSetPauseId()) {
      oprot.writeFieldBegin(PAUSE_ID_FIELD_DESC);
      oprot.writeString(this.pauseId);
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the field list so the reader's loop can break.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CreatePauseResponse(");
    // A null id prints as "null", giving "CreatePauseResponse(pauseId:null)".
    sb.append("pauseId:").append(this.pauseId);
    sb.append(")");
    return sb.toString();
  }
}
