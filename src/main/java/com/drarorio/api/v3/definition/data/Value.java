/*
 * Holds a Thrift union whose one member is a string at field id 1. The TUnion base keeps the
 * chosen member in setField_ and its value in value_, and calls the protected hooks below to check
 * types, read and write the value in the standard and tuple schemes, and look up field
 * descriptors. setStringValue and stringValue fill both slots, and getStringValue returns the
 * value only while that member is chosen. The static block registers the field metadata when the
 * class loads.
 */
package com.drarorio.api.v3.definition.data;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift definition of the back end's union Value, in the form that libthrift's compiler
 * generates, with the member that the SDK's code uses: a string.
 */
public class Value extends TUnion<Value, Value._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("Value");
  /**
   * Its wire type is compared with the incoming field's type in standardSchemeReadValue, so a
   * field 1 that is not a STRING is skipped.
   */
  private static final TField STRING_VALUE_FIELD_DESC = new TField("stringValue", TType.STRING, (short)1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public Value() {
  }

  public Value(Value other) {
    super(other);
  }

  public Value deepCopy() {
    return new Value(this);
  }

  public static Value stringValue(String value) {
    Value x = new Value();
    x.setStringValue(value);
    return x;
  }

  /**
   * Null is rejected, so whenever STRING_VALUE is chosen value_ holds a real String.
   */
  public void setStringValue(String value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.STRING_VALUE;
    value_ = value;
  }

  public String getStringValue() {
    // On an empty union getSetField() is null, so getFieldDesc(null) throws
    // IllegalArgumentException before this message can be built.
    if (getSetField() == _Fields.STRING_VALUE) {
      return (String)getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'stringValue' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  protected void checkType(_Fields field, Object value) throws ClassCastException {
    if (field == _Fields.STRING_VALUE && value instanceof String) {
      return;
    }
    throw new ClassCastException("Was expecting value of type String for field 'stringValue', but got " + value.getClass().getSimpleName());
  }

  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // Both the id and the wire type must match; otherwise the field's bytes are consumed by skip
    // and null is returned in place of a value.
    if (_Fields.findByThriftId(field.id) == _Fields.STRING_VALUE && field.type == STRING_VALUE_FIELD_DESC.type) {
      return iprot.readString();
    }
    TProtocolUtil.skip(iprot, field.type);
    return null;
  }

  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // An empty union cannot be written; only a chosen STRING_VALUE reaches the writeString call.
    if (setField_ != _Fields.STRING_VALUE) {
      throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
    oprot.writeString((String)value_);
  }

  /**
   * The tuple scheme passes only the id, not a type that skip could use, so an unknown id throws
   * here instead of being skipped.
   */
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    if (_Fields.findByThriftId(fieldID) == _Fields.STRING_VALUE) {
      return iprot.readString();
    }
    throw new TProtocolException("Couldn't find a field with field id " + fieldID);
  }

  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // The value's encoding is the same raw string in both schemes, so the standard writer is
    // reused.
    standardSchemeWriteValue(oprot);
  }

  protected TField getFieldDesc(_Fields setField) {
    if (setField == _Fields.STRING_VALUE) {
      return STRING_VALUE_FIELD_DESC;
    }
    throw new IllegalArgumentException("Unknown field id " + setField);
  }

  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  /**
   * Unlike fieldForId, which returns null for an unknown id, this throws, so a bad id fails at
   * once.
   */
  protected _Fields enumForId(short id) {
    _Fields field = _Fields.findByThriftId(id);
    if (field == null) throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    return field;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Equal when both have the same chosen member and equal values; two empty unions are equal.
   */
  public boolean equals(Object other) {
    return other instanceof Value && getSetField() == ((Value)other).getSetField()
        && (getFieldValue() == null ? ((Value)other).getFieldValue() == null : getFieldValue().equals(((Value)other).getFieldValue()));
  }

  /**
   * Hashes the same member and value that equals compares, plus the class name, so equal unions
   * hash alike.
   */
  public int hashCode() {
    return java.util.Arrays.asList(getClass().getName(), getSetField(), getFieldValue()).hashCode();
  }

  public int compareTo(Value other) {
    // Orders by chosen member first and compares the values only when the members match.
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    return lastComparison == 0 ? TBaseHelper.compareTo(getFieldValue(), other.getFieldValue()) : lastComparison;
  }

  static {
    // EnumMap keeps one entry per _Fields constant; the read-only map is also registered globally
    // under Value.class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STRING_VALUE, new FieldMetaData("stringValue", (byte)3, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Value.class, metaDataMap);
  }

  public enum _Fields implements TFieldIdEnum {
    STRING_VALUE((short)1, "stringValue");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      // Only id 1 maps to a member; any other id gives null.
      return fieldId == 1 ? STRING_VALUE : null;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }
}
