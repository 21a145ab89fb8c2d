/*
 * Models a one-of choice of registration details in which only one branch is known: android, field
 * 1, holding a PushRegistrationSpecificationAndroid. The chosen branch and its value live in the
 * setField_ and value_ pair of libthrift's TUnion base class. That base class drives reading and
 * writing and calls the hooks here to type-check, decode and encode the chosen branch. The
 * standard-scheme reader skips unknown or mistyped fields, while the tuple-scheme reader rejects
 * an unknown id. equals, hashCode and compareTo check which branch is set before comparing values.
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
 * Thrift definition of the back end's union RegistrationSpecification, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class RegistrationSpecification extends org.apache.thrift.TUnion<RegistrationSpecification, RegistrationSpecification._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RegistrationSpecification");
  /**
   * standardSchemeReadValue compares the incoming field type against the STRUCT type here.
   */
  private static final TField ANDROID_FIELD_DESC = new TField("android", TType.STRUCT, (short)1);

  public enum _Fields implements TFieldIdEnum {
    ANDROID((short)1, "android");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return ANDROID;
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

  public RegistrationSpecification() {
    super();
  }

  public RegistrationSpecification(_Fields setField, Object value) {
    super(setField, value);
  }

  public RegistrationSpecification(RegistrationSpecification other) {
    super(other);
  }

  public RegistrationSpecification deepCopy() {
    return new RegistrationSpecification(this);
  }

  /**
   * Builds a union that already has android set; it goes through setAndroid, so a null value
   * throws NullPointerException.
   */
  public static RegistrationSpecification android(PushRegistrationSpecificationAndroid value) {
    RegistrationSpecification x = new RegistrationSpecification();
    x.setAndroid(value);
    return x;
  }

  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case ANDROID:
        if (value instanceof PushRegistrationSpecificationAndroid) {
          break;
        }
        throw new ClassCastException("Was expecting value of type PushRegistrationSpecificationAndroid for field 'android', but got " + value.getClass().getSimpleName());
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case ANDROID:
          // A field 1 that is not a struct is skipped and null is returned, which leaves the union
          // with no branch set.
          if (field.type == ANDROID_FIELD_DESC.type) {
            PushRegistrationSpecificationAndroid _v1 = new PushRegistrationSpecificationAndroid();
            _v1.read(iprot);
            return _v1;
          }
          TProtocolUtil.skip(iprot, field.type);
          return null;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    }
    // Ids this class does not know are skipped too, so a union holding such a branch reads back as
    // unset instead of failing.
    TProtocolUtil.skip(iprot, field.type);
    return null;
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case ANDROID:
        PushRegistrationSpecificationAndroid android = (PushRegistrationSpecificationAndroid) value_;
        android.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    // The tuple scheme carries no field type to skip by, so an unknown id is reported as a
    // TProtocolException.
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Couldn't find a field with field id " + fieldID);
    }
    switch (setField) {
      case ANDROID:
        PushRegistrationSpecificationAndroid _v1 = new PushRegistrationSpecificationAndroid();
        _v1.read(iprot);
        return _v1;
      default:
        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }
  }

  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // The branch value is encoded the same way in both schemes, so the tuple writer reuses the
    // standard one.
    standardSchemeWriteValue(oprot);
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case ANDROID:
        return ANDROID_FIELD_DESC;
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
    // Unlike fieldForId, which returns null for an unknown id, this throws
    // IllegalArgumentException, for example for id 2.
    _Fields field = _Fields.findByThriftId(id);
    if (field == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return field;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public PushRegistrationSpecificationAndroid getAndroid() {
    // Reading android while another branch is set throws a RuntimeException naming the set branch
    // rather than returning null.
    if (getSetField() == _Fields.ANDROID) {
      return (PushRegistrationSpecificationAndroid) getFieldValue();
    }
    throw new RuntimeException("Cannot get field 'android' because union is currently set to " + getFieldDesc(getSetField()).name);
  }

  public void setAndroid(PushRegistrationSpecificationAndroid value) {
    // Null is refused, so whenever android is the set branch its value is non-null and
    // standardSchemeWriteValue can call write on it.
    if (value == null) {
      throw new NullPointerException();
    }
    setField_ = _Fields.ANDROID;
    value_ = value;
  }

  public boolean isSetAndroid() {
    return setField_ == _Fields.ANDROID;
  }

  public boolean equals(Object other) {
    return other instanceof RegistrationSpecification && compareTo((RegistrationSpecification) other) == 0;
  }

  public int hashCode() {
    // The hash combines the class name, the chosen branch and its value, so two unions with the
    // same branch and equal values hash alike, which matches equals.
    return java.util.Objects.hash(getClass().getName(), getSetField(), getFieldValue());
  }

  public int compareTo(RegistrationSpecification other) {
    // Chosen branches are compared first in enum order, and values are compared only when both
    // sides chose the same branch.
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    return lastComparison == 0 ? TBaseHelper.compareTo(getFieldValue(), other.getFieldValue()) : lastComparison;
  }
}
