/*
 * Holds the one optional pause struct sent with a create-pause call and converts it to and from a
 * Thrift protocol stream. A null pause means unset: write leaves it out, read fills it only when
 * field 1 arrives as a struct, and equals, hashCode and compareTo all treat null as its own value.
 * The nested _Fields enum maps wire id 1 to this field so the generic TBase accessors can reach it
 * by id.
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
 * Thrift definition of the back end's struct CreatePauseRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class CreatePauseRequest implements TBase<CreatePauseRequest, CreatePauseRequest._Fields>, java.io.Serializable, Cloneable, Comparable<CreatePauseRequest> {
  /**
   * These descriptors go to the protocol on write; the name, the STRUCT type and id 1 must match
   * what the peer expects for this field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CreatePauseRequest");
  private static final TField PAUSE_FIELD_DESC = new TField("pause", TType.STRUCT, (short)1);

  /**
   * Null is the unset state; every method tests it through isSetPause, and there is no separate
   * flag.
   */
  public Pause pause;

  public enum _Fields implements TFieldIdEnum {
    PAUSE((short)1, "pause");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Any id other than 1 returns null, so callers must handle an unknown id.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PAUSE;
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

  public CreatePauseRequest() {
  }

  /**
   * The copy gets a new Pause built from the other's instead of sharing the same object; an unset
   * pause stays null.
   */
  public CreatePauseRequest(CreatePauseRequest other) {
    if (other.isSetPause()) {
      this.pause = new Pause(other.pause);
    }
  }

  public CreatePauseRequest deepCopy() {
    return new CreatePauseRequest(this);
  }

  public void clear() {
    this.pause = null;
  }

  public Pause getPause() {
    return this.pause;
  }

  public CreatePauseRequest setPause(Pause pause) {
    this.pause = pause;
    return this;
  }

  public boolean isSetPause() {
    return this.pause != null;
  }

  /**
   * The value is cast to Pause, so any other type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PAUSE:
        setPause((Pause) value);
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PAUSE:
        return getPause();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field throws IllegalArgumentException instead of returning false.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PAUSE:
        return isSetPause();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality goes through compareTo, so two requests without a pause are equal, and hashCode
    // agrees by hashing a one-element list that holds null.
    return that instanceof CreatePauseRequest && compareTo((CreatePauseRequest) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetPause() ? pause : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(CreatePauseRequest other) {
    int lastComparison;
    // Unset sorts before set: with this unset and other set, Boolean.compare(false, true) gives -1
    // and the pauses are never compared.
    lastComparison = Boolean.compare(isSetPause(), other.isSetPause());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPause()) {
      lastComparison = TBaseHelper.compareTo(this.pause, other.pause);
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
    // Fields are read until the STOP marker. Field 1 with a type other than STRUCT, and any other
    // id, is skipped so decoding goes on. A field that is absent keeps its current value, so
    // reading into a reused object can leave an old pause in place.
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1: // PAUSE
          if (schemeField.type == TType.STRUCT) {
          this.pause = readPause(iprot);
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
    // An unset pause is left out entirely, not written as an empty struct.
    if (isSetPause()) {
      oprot.writeFieldBegin(PAUSE_FIELD_DESC);
      this.pause.write(oprot);
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the field list; the reader's loop needs it to break.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CreatePauseRequest(");
    // An unset pause prints as "null", giving "CreatePauseRequest(pause:null)".
    sb.append("pause:").append(this.pause);
    sb.append(")");
    return sb.toString();
  }

  private static Pause readPause(TProtocol iprot) throws TException {
    Pause pause = new Pause();
    pause.read(iprot);
    return pause;
  }
}
