/*
 * A Thrift union with no declared members: _Fields has no constants, so findByThriftId returns
 * null for every id. It extends TUnion and overrides TUnion's hooks for type checking, reading,
 * writing and field lookup, using the inherited setField_. The standard-scheme reader skips any
 * incoming field and returns null, while the tuple-scheme reader, checkType, getFieldDesc and
 * enumForId end in an exception. equals, hashCode and compareTo are built from getSetField and
 * getFieldValue.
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
 * Thrift definition of the back end's union Discount, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class Discount extends org.apache.thrift.TUnion<Discount, Discount._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("Discount");

  public enum _Fields implements TFieldIdEnum {
;

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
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

  public Discount() {
    super();
  }

  public Discount(_Fields setField, Object value) {
    super(setField, value);
  }

  public Discount(Discount other) {
    super(other);
  }

  public Discount deepCopy() {
    return new Discount(this);
  }

  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    // No _Fields constant exists to match a case, so every call ends in an exception.
    switch (setField) {
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // An unknown id makes findByThriftId return null. The field's bytes are then skipped by wire
    // type, and null is returned as the value.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    }
    TProtocolUtil.skip(iprot, field.type);
    return null;
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    _Fields setField = _Fields.findByThriftId(fieldID);
    // The tuple reader gets only an id and no wire type, so it cannot skip an unknown field and
    // throws TProtocolException instead.
    if (setField == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Couldn't find a field with field id " + fieldID);
    }
    switch (setField) {
      default:
        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }
  }

  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // Tuple writing reuses the standard writer, so it fails in the same way for any set field.
    standardSchemeWriteValue(oprot);
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    // Unlike fieldForId, which returns null, enumForId turns an unknown id into
    // IllegalArgumentException.
    _Fields field = _Fields.findByThriftId(id);
    if (field == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return field;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public boolean equals(Object other) {
    return other instanceof Discount && compareTo((Discount) other) == 0;
  }

  public int hashCode() {
    // The hash combines the class name, the set field and the value, so two unset instances get
    // the same hash, in line with equals.
    return java.util.Objects.hash(getClass().getName(), getSetField(), getFieldValue());
  }

  public int compareTo(Discount other) {
    // The set fields are compared first, and the values are compared only when the set fields are
    // the same.
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    return lastComparison == 0 ? TBaseHelper.compareTo(getFieldValue(), other.getFieldValue()) : lastComparison;
  }
}
