/*
 * Holds a policy id string and an optional modifiedSince long, and converts them to and from a
 * Thrift protocol stream. policyId counts as present whenever it is non-null. modifiedSince, a
 * primitive, keeps its presence in bit 0 of __isset_bitfield, which its setter and read set and
 * which its unset and clear drop. write sends only present fields. equals, hashCode and compareTo
 * check policyId and then modifiedSince, each by presence first and then by value, so an unset
 * modifiedSince never equals an explicit 0.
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
 * Thrift definition of the back end's struct ByPolicyIdJourneyScores, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class ByPolicyIdJourneyScores implements TBase<ByPolicyIdJourneyScores, ByPolicyIdJourneyScores._Fields>, java.io.Serializable, Cloneable, Comparable<ByPolicyIdJourneyScores> {
  private static final TStruct STRUCT_DESC = new TStruct("ByPolicyIdJourneyScores");

  /**
   * These ids and types must agree with the cases in read, or a value written here would be
   * skipped on the way back in.
   */
  private static final TField POLICY_ID_FIELD_DESC = new TField("policyId", TType.STRING, (short)1);
  private static final TField MODIFIED_SINCE_FIELD_DESC = new TField("modifiedSince", TType.I64, (short)2);

  public String policyId;
  public long modifiedSince;

  /**
   * Bit 0 tracks modifiedSince only, because a null policyId already marks that field as absent.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    POLICY_ID((short)1, "policyId"),
    MODIFIED_SINCE((short)2, "modifiedSince");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Any id other than 1 or 2 yields null, and read skips such a field.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return POLICY_ID;
        case 2:
          return MODIFIED_SINCE;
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

  public ByPolicyIdJourneyScores() {
  }

  /**
   * Assigns policyId alone and leaves modifiedSince unset, so write omits it until
   * setModifiedSince is called.
   */
  public ByPolicyIdJourneyScores(String policyId) {
    this();
    this.policyId = policyId;
  }

  /**
   * The String is immutable and the long is a primitive, so this copy is complete. Copying the
   * bitfield preserves whether modifiedSince was set.
   */
  public ByPolicyIdJourneyScores(ByPolicyIdJourneyScores other) {
    __isset_bitfield = other.__isset_bitfield;
    this.policyId = other.policyId;
    this.modifiedSince = other.modifiedSince;
  }

  public ByPolicyIdJourneyScores deepCopy() {
    return new ByPolicyIdJourneyScores(this);
  }

  public void clear() {
    this.policyId = null;
    setModifiedSinceIsSet(false);
    this.modifiedSince = 0;
  }

  public String getPolicyId() {
    return this.policyId;
  }

  /**
   * A null argument leaves policyId unset, the same as calling unsetPolicyId.
   */
  public ByPolicyIdJourneyScores setPolicyId(String policyId) {
    this.policyId = policyId;
    return this;
  }

  public void unsetPolicyId() {
    this.policyId = null;
  }

  public boolean isSetPolicyId() {
    return this.policyId != null;
  }

  /**
   * Gives 0 for an unset field, so call isSetModifiedSince to separate that from a real 0.
   */
  public long getModifiedSince() {
    return this.modifiedSince;
  }

  public ByPolicyIdJourneyScores setModifiedSince(long modifiedSince) {
    this.modifiedSince = modifiedSince;
    setModifiedSinceIsSet(true);
    return this;
  }

  public void unsetModifiedSince() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetModifiedSince() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setModifiedSinceIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  /**
   * A null value unsets the chosen field. Otherwise DRIVER-style casts apply: POLICY_ID needs a
   * String and MODIFIED_SINCE needs a Long, so passing an Integer such as 5 throws
   * ClassCastException. A null field makes the switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case POLICY_ID:
        if (value == null) {
          unsetPolicyId();
        } else {
          setPolicyId((String) value);
        }
        break;
      case MODIFIED_SINCE:
        if (value == null) {
          unsetModifiedSince();
        } else {
          setModifiedSince((Long) value);
        }
        break;
    }
  }

  /**
   * Returns modifiedSince boxed even when it is unset, with the value 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case POLICY_ID:
        return getPolicyId();
      case MODIFIED_SINCE:
        return getModifiedSince();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field is refused with IllegalArgumentException before the switch is reached.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case POLICY_ID:
        return isSetPolicyId();
      case MODIFIED_SINCE:
        return isSetModifiedSince();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ByPolicyIdJourneyScores && compareTo((ByPolicyIdJourneyScores) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Unset fields add null to the list so that equal instances hash alike. With policyId set and
    // modifiedSince unset, the hash is 31*(31+policyId.hashCode())+0.
    list.add(isSetPolicyId() ? policyId : null);
    list.add(isSetModifiedSince() ? modifiedSince : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(ByPolicyIdJourneyScores other) {
    int lastComparison;
    // policyId is compared before modifiedSince, and in each case presence is compared before
    // value. An absent field sorts ahead of a present one, and the first nonzero result is
    // returned.
    lastComparison = Boolean.compare(isSetPolicyId(), other.isSetPolicyId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPolicyId()) {
      // The comparison is character by character, so "p10" sorts before "p9".
      lastComparison = TBaseHelper.compareTo(this.policyId, other.policyId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetModifiedSince(), other.isSetModifiedSince());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifiedSince()) {
      lastComparison = TBaseHelper.compareTo(this.modifiedSince, other.modifiedSince);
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
   * Loops until the STOP marker and skips fields whose id is unknown or whose type does not match.
   * Fields absent from the stream keep whatever a reused instance held before, because nothing is
   * cleared first.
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
        case 1: // POLICY_ID
          if (schemeField.type == TType.STRING) {
            // The non-null string read here is enough to make isSetPolicyId true, so no bit is
            // set.
            this.policyId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // MODIFIED_SINCE
          if (schemeField.type == TType.I64) {
            this.modifiedSince = iprot.readI64();
            // Sets the presence bit, since without it the value just read would be treated as
            // unset and left out by write.
            setModifiedSinceIsSet(true);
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
    // Only present fields reach the stream, so a reader sees absent ones as unset.
    if (isSetPolicyId()) {
      oprot.writeFieldBegin(POLICY_ID_FIELD_DESC);
      oprot.writeString(this.policyId);
      oprot.writeFieldEnd();
    }
    if (isSetModifiedSince()) {
      oprot.writeFieldBegin(MODIFIED_SINCE_FIELD_DESC);
      oprot.writeI64(this.modifiedSince);
      oprot.writeFieldEnd();
    }
    // Closes the field list, and this marker is what read's loop waits for.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ByPolicyIdJourneyScores(");
    sb.append("policyId:").append(this.policyId);
    // modifiedSince is printed without a presence check, so unset shows as 0.
    sb.append(", modifiedSince:").append(this.modifiedSince);
    sb.append(")");
    return sb.toString();
  }
}
