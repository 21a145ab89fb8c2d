/*
 * Holds a component name and a numeric threshold as a Thrift struct, with field ID 1 as STRING and
 * ID 2 as DOUBLE. The name counts as set when it is non-null. The primitive threshold cannot be
 * null, so its set state lives in bit 0 of __isset_bitfield, and setThreshold, read and the copy
 * constructor keep that bit in step with the value. write, equals, hashCode and compareTo all
 * consult these set tests. A threshold assigned straight to the public field, without setting the
 * bit, is therefore neither written nor compared.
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
 * Thrift definition of the back end's struct ScoreTuple, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ScoreTuple implements TBase<ScoreTuple, ScoreTuple._Fields>, java.io.Serializable, Cloneable, Comparable<ScoreTuple> {
  private static final TStruct STRUCT_DESC = new TStruct("ScoreTuple");

  private static final TField COMPONENT_NAME_FIELD_DESC = new TField("componentName", TType.STRING, (short)1);
  private static final TField THRESHOLD_FIELD_DESC = new TField("threshold", TType.DOUBLE, (short)2);

  public String componentName;
  /**
   * Being a primitive, it cannot signal unset. 0.0 is a legal value, and only bit 0 of
   * __isset_bitfield says whether it was supplied.
   */
  public double threshold;

  /**
   * Bit 0 tracks whether threshold is set. Assigning the public threshold field directly leaves
   * this bit unchanged.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    COMPONENT_NAME((short)1, "componentName"),
    THRESHOLD((short)2, "threshold");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return COMPONENT_NAME;
        case 2:
          return THRESHOLD;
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

  public ScoreTuple() {
  }

  /**
   * Copies the bitfield, so the copy agrees with the source on whether threshold is set, including
   * a 0.0 that was set on purpose.
   */
  public ScoreTuple(ScoreTuple other) {
    __isset_bitfield = other.__isset_bitfield;
    this.componentName = other.componentName;
    this.threshold = other.threshold;
  }

  public ScoreTuple deepCopy() {
    return new ScoreTuple(this);
  }

  /**
   * Clears the bit and also zeroes the value, so after clear getThreshold returns 0.0 and
   * isSetThreshold returns false.
   */
  public void clear() {
    this.componentName = null;
    setThresholdIsSet(false);
    this.threshold = 0;
  }

  public String getComponentName() {
    return this.componentName;
  }

  public ScoreTuple setComponentName(String componentName) {
    this.componentName = componentName;
    return this;
  }

  public void unsetComponentName() {
    this.componentName = null;
  }

  public boolean isSetComponentName() {
    return this.componentName != null;
  }

  public double getThreshold() {
    return this.threshold;
  }

  /**
   * Stores the value and sets bit 0 together. So setThreshold(0.0) is written by write, while the
   * 0.0 of a fresh instance is not.
   */
  public ScoreTuple setThreshold(double threshold) {
    this.threshold = threshold;
    setThresholdIsSet(true);
    return this;
  }

  /**
   * Clears only the bit. The old number stays in the field, and getThreshold still returns it.
   */
  public void unsetThreshold() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetThreshold() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  /**
   * EncodingUtils.setBit sets or clears bit 0 depending on value. For example, setBit(0, 0, true)
   * gives 1, and calling it with false on 1 gives 0 again.
   */
  public void setThresholdIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case COMPONENT_NAME:
        if (value == null) {
          unsetComponentName();
        } else {
          setComponentName((String) value);
        }
        break;
      case THRESHOLD:
        if (value == null) {
          unsetThreshold();
        } else {
          // The value must be a Double. A Float or Integer fails the cast with ClassCastException,
          // because a boxed type is never widened.
          setThreshold((Double) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case COMPONENT_NAME:
        return getComponentName();
      case THRESHOLD:
        // Returns the boxed number whether or not it is set. An unset threshold reads back as 0.0,
        // or as the value left behind by unsetThreshold.
        return getThreshold();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case COMPONENT_NAME:
        return isSetComponentName();
      case THRESHOLD:
        return isSetThreshold();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ScoreTuple && compareTo((ScoreTuple) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetComponentName() ? componentName : null);
    // Adds the boxed Double only when bit 0 is set, so an unset threshold puts a null slot in the
    // list whatever the field holds.
    list.add(isSetThreshold() ? threshold : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ScoreTuple other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetComponentName(), other.isSetComponentName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComponentName()) {
      lastComparison = TBaseHelper.compareTo(this.componentName, other.componentName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The threshold is looked at only after the component names compare equal, and its values are
    // compared only when both sides have it set.
    lastComparison = Boolean.compare(isSetThreshold(), other.isSetThreshold());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThreshold()) {
      lastComparison = TBaseHelper.compareTo(this.threshold, other.threshold);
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
        case 1: // COMPONENT_NAME
          if (schemeField.type == TType.STRING) {
            this.componentName = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // THRESHOLD
          if (schemeField.type == TType.DOUBLE) {
            this.threshold = iprot.readDouble();
            // Setting the bit right after readDouble is what makes a value read from the wire
            // count. Without it, write would drop the value and equals would ignore it.
            setThresholdIsSet(true);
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
    if (isSetComponentName()) {
      oprot.writeFieldBegin(COMPONENT_NAME_FIELD_DESC);
      oprot.writeString(this.componentName);
      oprot.writeFieldEnd();
    }
    // Only the bit decides here. A 0.0 that was set is written, and a 0.0 that was never set is
    // not.
    if (isSetThreshold()) {
      oprot.writeFieldBegin(THRESHOLD_FIELD_DESC);
      oprot.writeDouble(this.threshold);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ScoreTuple(");
    sb.append("componentName:").append(this.componentName);
    // Appends the raw field even when it is unset, so toString shows 0.0 or a leftover number for
    // an unset threshold.
    sb.append(", threshold:").append(this.threshold);
    sb.append(")");
    return sb.toString();
  }
}
