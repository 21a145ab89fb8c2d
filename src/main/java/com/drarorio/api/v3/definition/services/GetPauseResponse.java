/*
 * Wraps a list of Pause records as a response and moves it through a Thrift protocol. The list
 * counts as set when its reference is non-null; an empty list is still set and is written with a
 * size of zero, while null is left out of the output. Reading and writing the list go through
 * private static helpers that frame the elements with list begin and end markers, and each element
 * reads and writes itself. Copying duplicates both the list and every element, and equality,
 * hashing and ordering follow the set-or-null view of the field.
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
 * Thrift definition of the back end's struct GetPauseResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class GetPauseResponse implements TBase<GetPauseResponse, GetPauseResponse._Fields>, java.io.Serializable, Cloneable, Comparable<GetPauseResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("GetPauseResponse");
  private static final TField PAUSES_FIELD_DESC = new TField("pauses", TType.LIST, (short)1);

  public java.util.List<Pause> pauses;

  public enum _Fields implements TFieldIdEnum {
    PAUSES((short)1, "pauses");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return PAUSES;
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

  public GetPauseResponse() {
  }

  /**
   * Builds a new ArrayList sized to the source and fills it with deep copies of each Pause, so
   * neither the list nor its elements are shared; a null element fails at deepCopy with
   * NullPointerException.
   */
  public GetPauseResponse(GetPauseResponse other) {
    if (other.isSetPauses()) {
      java.util.List<Pause> __this__pauses = new java.util.ArrayList<Pause>(other.pauses.size());
      for (Pause other_element : other.pauses) {
        __this__pauses.add(other_element.deepCopy());
      }
      this.pauses = __this__pauses;
    }
  }

  public GetPauseResponse deepCopy() {
    return new GetPauseResponse(this);
  }

  public void clear() {
    this.pauses = null;
  }

  /**
   * Treats an unset list as size 0, so this cannot tell null from empty; isSetPauses does.
   */
  public int getPausesSize() {
    return (this.pauses == null) ? 0 : this.pauses.size();
  }

  public java.util.List<Pause> getPauses() {
    return this.pauses;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through here.
   */
  public GetPauseResponse setPauses(java.util.List<Pause> pauses) {
    this.pauses = pauses;
    return this;
  }

  public boolean isSetPauses() {
    return this.pauses != null;
  }

  /**
   * The value is cast unchecked to a list of Pause, so a wrong element type surfaces only when
   * that element is used; null unsets the field.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case PAUSES:
        setPauses((java.util.List<Pause>) value);
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PAUSES:
        return getPauses();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PAUSES:
        return isSetPauses();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof GetPauseResponse && compareTo((GetPauseResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset list gives [null] and hash 31; an empty list gives 31 * 1 + 1 = 32, since an empty
    // list's own hash is 1.
    list.add(isSetPauses() ? pauses : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(GetPauseResponse other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetPauses(), other.isSetPauses());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPauses()) {
      // Delegates to TBaseHelper's list comparison once both lists are known to be set.
      lastComparison = TBaseHelper.compareTo(this.pauses, other.pauses);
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
        case 1: // PAUSES
          // Only a LIST-typed field 1 is decoded; any other type under that id is skipped and the
          // current list kept.
          if (schemeField.type == TType.LIST) {
          this.pauses = readPauses(iprot);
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
    if (isSetPauses()) {
      oprot.writeFieldBegin(PAUSES_FIELD_DESC);
      writePauses(oprot, this.pauses);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetPauseResponse(");
    sb.append("pauses:").append(this.pauses);
    sb.append(")");
    return sb.toString();
  }

  private static Pause readPause(TProtocol iprot) throws TException {
    Pause pause = new Pause();
    pause.read(iprot);
    return pause;
  }

  /**
   * Reads the list header for the element count, preallocates that capacity, then reads exactly
   * that many Pause structs before the end marker; a count of 0 yields an empty but set list. The
   * header's element type is not checked, so the stream must hold structs here.
   */
  private static java.util.List<Pause> readPauses(TProtocol iprot) throws TException {
    org.apache.thrift.protocol.TList list = iprot.readListBegin();
    java.util.List<Pause> values = new java.util.ArrayList<Pause>(list.size);
    for (int i = 0; i < list.size; ++i) {
      values.add(readPause(iprot));
    }
    iprot.readListEnd();
    return values;
  }

  private static void writePauses(TProtocol oprot, java.util.List<Pause> values) throws TException {
    // Declares STRUCT elements with the list's current size and then writes exactly that many, so
    // the list must not change size during the write; a null element fails at value.write.
    oprot.writeListBegin(new org.apache.thrift.protocol.TList(TType.STRUCT, values.size()));
    for (Pause value : values) {
      value.write(oprot);
    }
    oprot.writeListEnd();
  }
}
