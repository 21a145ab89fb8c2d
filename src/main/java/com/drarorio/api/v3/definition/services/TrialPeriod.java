/*
 * Holds a span with two 64-bit bounds, start and end, plus a 32-bit minimum day count, and moves
 * it to and from a Thrift protocol stream. The three fields are primitives, so whether each was
 * assigned is tracked in a separate bit mask. Setters, read and the copy constructor turn bits on,
 * and unset and clear turn them off. write emits only fields whose bit is on, and read turns a bit
 * on only for a field it decodes, so presence survives a round trip. equals, hashCode and
 * compareTo look only at set fields, so two instances whose unset fields hold different stale
 * numbers still compare equal.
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
 * Thrift definition of the back end's struct TrialPeriod, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class TrialPeriod implements TBase<TrialPeriod, TrialPeriod._Fields>, java.io.Serializable, Cloneable, Comparable<TrialPeriod> {
  /**
   * Header that write passes to writeStructBegin before any field; it carries only the struct's
   * name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TrialPeriod");

  /**
   * Field headers for write: each pairs a wire name with the type tag and id that read checks for.
   * Ids 1 and 2 must stay I64 and id 3 must stay I32, or a peer's read will skip the value as
   * mismatched.
   */
  private static final TField START_FIELD_DESC = new TField("start", TType.I64, (short)1);
  private static final TField END_FIELD_DESC = new TField("end", TType.I64, (short)2);
  private static final TField MIN_PERIOD_IN_DAYS_FIELD_DESC = new TField("minPeriodInDays", TType.I32, (short)3);

  /**
   * These fields are public, but assigning them directly bypasses the setters and leaves the
   * matching presence bit unchanged, so a value assigned while its bit is off is not written.
   */
  public long start;
  public long end;
  public int minPeriodInDays;

  /**
   * Presence mask: bit 0 is start, bit 1 is end and bit 2 is minPeriodInDays. For example, calling
   * setStart and setMinPeriodInDays on a new instance leaves the mask at 0b101, that is 5.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    START((short)1, "start"),
    END((short)2, "end"),
    MIN_PERIOD_IN_DAYS((short)3, "minPeriodInDays");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Maps a wire id to its constant and returns null for any id other than 1 to 3, so callers of
     * fieldForId must handle null for fields this struct does not know.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return START;
        case 2:
          return END;
        case 3:
          return MIN_PERIOD_IN_DAYS;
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

  public TrialPeriod() {
  }

  /**
   * Copying the mask along with the values keeps an unset field unset in the copy; all members are
   * primitives, so the copy shares nothing with other.
   */
  public TrialPeriod(TrialPeriod other) {
    __isset_bitfield = other.__isset_bitfield;
    this.start = other.start;
    this.end = other.end;
    this.minPeriodInDays = other.minPeriodInDays;
  }

  public TrialPeriod deepCopy() {
    return new TrialPeriod(this);
  }

  /**
   * Resets both the bits and the stored numbers, unlike the unset methods, which only clear a bit
   * and keep the old value visible through the getter.
   */
  public void clear() {
    setStartIsSet(false);
    this.start = 0;
    setEndIsSet(false);
    this.end = 0;
    setMinPeriodInDaysIsSet(false);
    this.minPeriodInDays = 0;
  }

  public long getStart() {
    return this.start;
  }

  public TrialPeriod setStart(long start) {
    this.start = start;
    setStartIsSet(true);
    return this;
  }

  /**
   * Clears bit 0 only; getStart keeps returning the last stored number, but write, equals,
   * hashCode and compareTo then ignore it.
   */
  public void unsetStart() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetStart() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setStartIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public long getEnd() {
    return this.end;
  }

  public TrialPeriod setEnd(long end) {
    this.end = end;
    setEndIsSet(true);
    return this;
  }

  public void unsetEnd() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 1);
  }

  public boolean isSetEnd() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 1);
  }

  public void setEndIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 1, value);
  }

  public int getMinPeriodInDays() {
    return this.minPeriodInDays;
  }

  public TrialPeriod setMinPeriodInDays(int minPeriodInDays) {
    this.minPeriodInDays = minPeriodInDays;
    setMinPeriodInDaysIsSet(true);
    return this;
  }

  public void unsetMinPeriodInDays() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 2);
  }

  public boolean isSetMinPeriodInDays() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 2);
  }

  public void setMinPeriodInDaysIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 2, value);
  }

  /**
   * Reflective setter keyed by _Fields. A null value unsets the field, and any other value is cast
   * to the boxed type, so passing an Integer for START or END throws ClassCastException. A null
   * field makes the switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case START:
        if (value == null) {
          unsetStart();
        } else {
          setStart((Long) value);
        }
        break;
      case END:
        if (value == null) {
          unsetEnd();
        } else {
          setEnd((Long) value);
        }
        break;
      case MIN_PERIOD_IN_DAYS:
        if (value == null) {
          unsetMinPeriodInDays();
        } else {
          setMinPeriodInDays((Integer) value);
        }
        break;
    }
  }

  /**
   * Returns the boxed value even when the field is unset, so pair it with isSet to tell a stored
   * zero from an absent field. The closing throw is reached only for a constant without a case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case START:
        return getStart();
      case END:
        return getEnd();
      case MIN_PERIOD_IN_DAYS:
        return getMinPeriodInDays();
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, a null field is rejected with an explicit IllegalArgumentException
   * before the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case START:
        return isSetStart();
      case END:
        return isSetEnd();
      case MIN_PERIOD_IN_DAYS:
        return isSetMinPeriodInDays();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality relies on compareTo, so it follows the same set-field rules. The instanceof test
    // also makes equals(null) return false instead of reaching compareTo.
    return that instanceof TrialPeriod && compareTo((TrialPeriod) that) == 0;
  }

  @Override
  public int hashCode() {
    // Unset fields contribute null, so the hash agrees with equals. With only end set to 7 the
    // list is [null, 7, null], and List.hashCode gives ((31*1+0)*31+7)*31+0 = 30008.
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    list.add(isSetStart() ? start : null);
    list.add(isSetEnd() ? end : null);
    list.add(isSetMinPeriodInDays() ? minPeriodInDays : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(TrialPeriod other) {
    int lastComparison;
    // Orders first by presence, then by value, field by field in id order, and the first
    // difference decides. An unset field sorts before a set one because Boolean.compare(false,
    // true) is -1. Passing null throws NullPointerException.
    lastComparison = Boolean.compare(isSetStart(), other.isSetStart());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStart()) {
      lastComparison = TBaseHelper.compareTo(this.start, other.start);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetEnd(), other.isSetEnd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEnd()) {
      lastComparison = TBaseHelper.compareTo(this.end, other.end);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetMinPeriodInDays(), other.isSetMinPeriodInDays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinPeriodInDays()) {
      lastComparison = TBaseHelper.compareTo(this.minPeriodInDays, other.minPeriodInDays);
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
   * Decodes fields until the STOP marker, in whatever order the stream holds them. Fields are not
   * cleared first, so reading into a reused instance keeps any field the stream omits at its
   * earlier value and bit.
   */
  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      // A known id whose wire type differs from the expected one is skipped rather than rejected,
      // leaving that field and its bit as they were.
      switch (schemeField.id) {
        case 1: // START
          if (schemeField.type == TType.I64) {
            this.start = iprot.readI64();
            setStartIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // END
          if (schemeField.type == TType.I64) {
            this.end = iprot.readI64();
            setEndIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // MIN_PERIOD_IN_DAYS
          if (schemeField.type == TType.I32) {
            this.minPeriodInDays = iprot.readI32();
            setMinPeriodInDaysIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped whole, so a stream that carries extra fields still decodes.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Emits set fields only, in id order. A field whose bit is off is absent from the stream, so a
   * peer's read leaves it unset.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetStart()) {
      oprot.writeFieldBegin(START_FIELD_DESC);
      oprot.writeI64(this.start);
      oprot.writeFieldEnd();
    }
    if (isSetEnd()) {
      oprot.writeFieldBegin(END_FIELD_DESC);
      oprot.writeI64(this.end);
      oprot.writeFieldEnd();
    }
    if (isSetMinPeriodInDays()) {
      oprot.writeFieldBegin(MIN_PERIOD_IN_DAYS_FIELD_DESC);
      oprot.writeI32(this.minPeriodInDays);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field list; read loops until it sees this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints the stored numbers whether or not their bits are set, so an unset field appears as
    // its last value, or 0 after clear.
    StringBuilder sb = new StringBuilder("TrialPeriod(");
    sb.append("start:").append(this.start);
    sb.append(", end:").append(this.end);
    sb.append(", minPeriodInDays:").append(this.minPeriodInDays);
    sb.append(")");
    return sb.toString();
  }
}
