/*
 * Holds one feedback request for scores: a language string, a ScoreTarget enum, a set of component
 * strings and a target id string, stored under Thrift field ids 1 to 4. A field counts as set when
 * it is non-null, and that one rule drives every method here: write emits only set fields,
 * hashCode and compareTo treat unset fields as a separate case, and the generic accessors map null
 * to unset. read fills fields by id from a TProtocol and skips what it does not recognise. equals
 * is built on compareTo, so the two agree by construction.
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
 * Thrift definition of the back end's struct ScoresFeedbackRequest, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ScoresFeedbackRequest implements TBase<ScoresFeedbackRequest, ScoresFeedbackRequest._Fields>, java.io.Serializable, Cloneable, Comparable<ScoresFeedbackRequest> {
  /**
   * Struct name handed to writeStructBegin; read ignores the struct name that readStructBegin
   * returns, so decoding depends only on field ids and types.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ScoresFeedbackRequest");

  /**
   * Each descriptor pairs a field name with its wire type and id; the ids 1 to 4 must match the
   * case labels in read and the _Fields constants, or a written field would be skipped when read
   * back.
   */
  private static final TField LANGUAGE_FIELD_DESC = new TField("language", TType.STRING, (short)1);
  private static final TField TARGET_FIELD_DESC = new TField("target", TType.I32, (short)2);
  private static final TField COMPONENTS_FIELD_DESC = new TField("components", TType.SET, (short)3);
  private static final TField TARGET_ID_FIELD_DESC = new TField("targetId", TType.STRING, (short)4);

  /**
   * Public and nullable: null means unset, so assigning null directly has the same effect as the
   * matching unset method.
   */
  public String language;
  public ScoreTarget target;
  public java.util.Set<String> components;
  public String targetId;

  /**
   * Maps each field to its Thrift id and name so the generic setFieldValue, getFieldValue and
   * isSet can address fields without reflection.
   */
  public enum _Fields implements TFieldIdEnum {
    LANGUAGE((short)1, "language"),
    TARGET((short)2, "target"),
    COMPONENTS((short)3, "components"),
    TARGET_ID((short)4, "targetId");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null rather than throwing for an id outside 1 to 4, e.g. 5; read does not use this
     * lookup and switches on the raw id instead.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return LANGUAGE;
        case 2:
          return TARGET;
        case 3:
          return COMPONENTS;
        case 4:
          return TARGET_ID;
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

  public ScoresFeedbackRequest() {
  }

  /**
   * Stores the caller's set reference as is, so later changes to that set show up in this request;
   * targetId is left unset.
   */
  public ScoresFeedbackRequest(String language, ScoreTarget target, java.util.Set<String> components) {
    this();
    this.language = language;
    this.target = target;
    this.components = components;
  }

  /**
   * Strings and the enum are shared because they cannot change, but components is copied into a
   * new HashSet so adding to or removing from the copy leaves the original untouched; a null set
   * stays null.
   */
  public ScoresFeedbackRequest(ScoresFeedbackRequest other) {
    this.language = other.language;
    this.target = other.target;
    if (other.isSetComponents()) {
      this.components = new java.util.HashSet<String>(other.components);
    }
    this.targetId = other.targetId;
  }

  public ScoresFeedbackRequest deepCopy() {
    return new ScoresFeedbackRequest(this);
  }

  /**
   * Resets all four fields to null, so afterwards isSet is false for each and write emits an empty
   * struct.
   */
  public void clear() {
    this.language = null;
    this.target = null;
    this.components = null;
    this.targetId = null;
  }

  public String getLanguage() {
    return this.language;
  }

  public ScoresFeedbackRequest setLanguage(String language) {
    this.language = language;
    return this;
  }

  public void unsetLanguage() {
    this.language = null;
  }

  public boolean isSetLanguage() {
    return this.language != null;
  }

  public ScoreTarget getTarget() {
    return this.target;
  }

  public ScoresFeedbackRequest setTarget(ScoreTarget target) {
    this.target = target;
    return this;
  }

  public void unsetTarget() {
    this.target = null;
  }

  public boolean isSetTarget() {
    return this.target != null;
  }

  public java.util.Set<String> getComponents() {
    return this.components;
  }

  public ScoresFeedbackRequest setComponents(java.util.Set<String> components) {
    this.components = components;
    return this;
  }

  public void unsetComponents() {
    this.components = null;
  }

  public boolean isSetComponents() {
    return this.components != null;
  }

  public String getTargetId() {
    return this.targetId;
  }

  public ScoresFeedbackRequest setTargetId(String targetId) {
    this.targetId = targetId;
    return this;
  }

  public void unsetTargetId() {
    this.targetId = null;
  }

  public boolean isSetTargetId() {
    return this.targetId != null;
  }

  /**
   * A null value unsets the field; a value of the wrong type fails with ClassCastException at the
   * cast, and the unchecked warning is suppressed for the Set cast, whose element type is not
   * checked at run time.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case LANGUAGE:
        if (value == null) {
          unsetLanguage();
        } else {
          setLanguage((String) value);
        }
        break;
      case TARGET:
        if (value == null) {
          unsetTarget();
        } else {
          setTarget((ScoreTarget) value);
        }
        break;
      case COMPONENTS:
        if (value == null) {
          unsetComponents();
        } else {
          setComponents((java.util.Set<String>) value);
        }
        break;
      case TARGET_ID:
        if (value == null) {
          unsetTargetId();
        } else {
          setTargetId((String) value);
        }
        break;
    }
  }

  /**
   * Returns null for an unset field; the trailing throw runs only when the switch matches none of
   * the four constants.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case LANGUAGE:
        return getLanguage();
      case TARGET:
        return getTarget();
      case COMPONENTS:
        return getComponents();
      case TARGET_ID:
        return getTargetId();
    }
    throw new IllegalStateException();
  }

  /**
   * Rejects a null field with IllegalArgumentException before switching.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case LANGUAGE:
        return isSetLanguage();
      case TARGET:
        return isSetTarget();
      case COMPONENTS:
        return isSetComponents();
      case TARGET_ID:
        return isSetTargetId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ScoresFeedbackRequest && compareTo((ScoresFeedbackRequest) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetLanguage() ? language : null);
    list.add(isSetTarget() ? target.getValue() : null);
    list.add(isSetComponents() ? components : null);
    list.add(isSetTargetId() ? targetId : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ScoresFeedbackRequest other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetLanguage(), other.isSetLanguage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguage()) {
      lastComparison = TBaseHelper.compareTo(this.language, other.language);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTarget(), other.isSetTarget());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTarget()) {
      lastComparison = TBaseHelper.compareTo(this.target, other.target);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetComponents(), other.isSetComponents());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComponents()) {
      // Only reached when both sides have a set; the comparison itself is delegated to libthrift's
      // TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.components, other.components);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTargetId(), other.isSetTargetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetId()) {
      lastComparison = TBaseHelper.compareTo(this.targetId, other.targetId);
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
   * Reads field headers until a STOP header, filling fields by id; a field missing from the input
   * keeps whatever value it had before, and a repeated id overwrites the earlier value.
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
        case 1: // LANGUAGE
          // A field whose id matches but whose wire type differs is skipped, leaving this field
          // unchanged rather than failing the read.
          if (schemeField.type == TType.STRING) {
            this.language = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // TARGET
          if (schemeField.type == TType.I32) {
            // The wire carries the enum as an i32, which is turned back into a constant through
            // ScoreTarget.findByValue.
            this.target = ScoreTarget.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // COMPONENTS
          if (schemeField.type == TType.SET) {
            // Sizes the HashSet from the declared element count and reads that many strings;
            // duplicate strings collapse, so a declared size of 3 with one repeat yields a set of
            // 2.
            org.apache.thrift.protocol.TSet _v2 = iprot.readSetBegin();
            java.util.Set<String> _v1 = new java.util.HashSet<String>(_v2.size);
            for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
              _v1.add(iprot.readString());
            }
            iprot.readSetEnd();
            this.components = _v1;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // TARGET_ID
          if (schemeField.type == TType.STRING) {
            this.targetId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      // Called after every field, including skipped ones, to keep the protocol's field framing
      // balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Writes only set fields, in ascending id order, then a field stop; unset fields are absent on
   * the wire rather than written as empty values.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetLanguage()) {
      oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
      oprot.writeString(this.language);
      oprot.writeFieldEnd();
    }
    if (isSetTarget()) {
      oprot.writeFieldBegin(TARGET_FIELD_DESC);
      oprot.writeI32(this.target.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetComponents()) {
      oprot.writeFieldBegin(COMPONENTS_FIELD_DESC);
      // The set header declares element type STRING and the count from size(), which must equal
      // the number of strings written next; HashSet iteration order is unspecified, so element
      // order on the wire can vary.
      oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRING, this.components.size()));
      for (String _v1 : this.components) {
        oprot.writeString(_v1);
      }
      oprot.writeSetEnd();
      oprot.writeFieldEnd();
    }
    if (isSetTargetId()) {
      oprot.writeFieldBegin(TARGET_ID_FIELD_DESC);
      oprot.writeString(this.targetId);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the loop in read; without it a reader would go on taking bytes
    // as further field headers.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Unset fields print as "null"; the set prints through its own toString.
    StringBuilder sb = new StringBuilder("ScoresFeedbackRequest(");
    sb.append("language:").append(this.language);
    sb.append(", target:").append(this.target);
    sb.append(", components:").append(this.components);
    sb.append(", targetId:").append(this.targetId);
    sb.append(")");
    return sb.toString();
  }
}
