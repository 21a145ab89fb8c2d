/*
 * Holds one command paired with a long raisedAt value, and turns it into and out of a Thrift
 * protocol stream field by field. Presence is tracked two ways. command counts as set when it is
 * non-null, while the primitive raisedAt uses bit 0 of __isset_bitfield. Every setter, unsetter,
 * clear, the copy constructor and read keep that bit in step with the value. write sends only set
 * fields, and equals, hashCode and compareTo ignore the values of unset fields. _Fields maps wire
 * ids 1 and 2 to the two fields for the generic accessors.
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
 * Thrift definition of the back end's struct AppCommand, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class AppCommand implements TBase<AppCommand, AppCommand._Fields>, java.io.Serializable, Cloneable, Comparable<AppCommand> {
  private static final TStruct STRUCT_DESC = new TStruct("AppCommand");

  private static final TField COMMAND_FIELD_DESC = new TField("command", TType.I32, (short)1);
  private static final TField RAISED_AT_FIELD_DESC = new TField("raisedAt", TType.I64, (short)2);

  public Command command;
  public long raisedAt;

  /**
   * Bit 0 records whether raisedAt holds a real value, since a long cannot be null. A new object
   * starts with the bit clear, so raisedAt counts as unset even though its value is 0.
   */
  private int __isset_bitfield = 0;

  public enum _Fields implements TFieldIdEnum {
    COMMAND((short)1, "command"),
    RAISED_AT((short)2, "raisedAt");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for any id other than 1 or 2. read skips such fields instead of failing.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return COMMAND;
        case 2:
          return RAISED_AT;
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

  public AppCommand() {
  }

  /**
   * Marks raisedAt as set, so it is always written. A null command still counts as unset and is
   * left out.
   */
  public AppCommand(Command command, long raisedAt) {
    this();
    this.command = command;
    this.raisedAt = raisedAt;
    setRaisedAtIsSet(true);
  }

  /**
   * Copies the bitfield too, so the copy has the same set and unset state. The field values are
   * assigned directly.
   */
  public AppCommand(AppCommand other) {
    __isset_bitfield = other.__isset_bitfield;
    this.command = other.command;
    this.raisedAt = other.raisedAt;
  }

  public AppCommand deepCopy() {
    return new AppCommand(this);
  }

  /**
   * Clears the set bit as well as zeroing the value, so isSetRaisedAt reports false afterwards, as
   * on a new object.
   */
  public void clear() {
    this.command = null;
    setRaisedAtIsSet(false);
    this.raisedAt = 0;
  }

  public Command getCommand() {
    return this.command;
  }

  public AppCommand setCommand(Command command) {
    this.command = command;
    return this;
  }

  public void unsetCommand() {
    this.command = null;
  }

  public boolean isSetCommand() {
    return this.command != null;
  }

  public long getRaisedAt() {
    return this.raisedAt;
  }

  public AppCommand setRaisedAt(long raisedAt) {
    this.raisedAt = raisedAt;
    setRaisedAtIsSet(true);
    return this;
  }

  /**
   * Clears only the bit. The old raisedAt stays in the field, and getRaisedAt still returns it.
   */
  public void unsetRaisedAt() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, 0);
  }

  public boolean isSetRaisedAt() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, 0);
  }

  public void setRaisedAtIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case COMMAND:
        if (value == null) {
          unsetCommand();
        } else {
          setCommand((Command) value);
        }
        break;
      case RAISED_AT:
        if (value == null) {
          unsetRaisedAt();
        } else {
          setRaisedAt((Long) value);
        }
        break;
    }
  }

  /**
   * For RAISED_AT the long is boxed and returned even when it is unset, so check isSet first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case COMMAND:
        return getCommand();
      case RAISED_AT:
        return getRaisedAt();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case COMMAND:
        return isSetCommand();
      case RAISED_AT:
        return isSetRaisedAt();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Equality goes through compareTo. Two commands match when the same fields are set and those
    // set values agree, so unset raisedAt values such as 5 and 0 do not make them differ.
    return that instanceof AppCommand && compareTo((AppCommand) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // An unset field adds null instead of its raw value, which keeps the hash consistent with
    // equals.
    list.add(isSetCommand() ? command.getValue() : null);
    list.add(isSetRaisedAt() ? raisedAt : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(AppCommand other) {
    int lastComparison;
    // Compares field by field in id order. For each field, presence is compared first, with unset
    // ordered before set, and then the value. The first difference decides the result.
    lastComparison = Boolean.compare(isSetCommand(), other.isSetCommand());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommand()) {
      lastComparison = TBaseHelper.compareTo(this.command, other.command);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetRaisedAt(), other.isSetRaisedAt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRaisedAt()) {
      lastComparison = TBaseHelper.compareTo(this.raisedAt, other.raisedAt);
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
   * Does not reset fields first, so a field missing from the stream keeps whatever value this
   * object already held.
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
        case 1: // COMMAND
          if (schemeField.type == TType.I32) {
            // If findByValue gives null for the number read, command stays null. It then counts as
            // unset and is left out of the next write.
            this.command = Command.findByValue(iprot.readI32());
          } else {
            // A field with a known id but the wrong wire type is skipped rather than rejected.
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // RAISED_AT
          if (schemeField.type == TType.I64) {
            this.raisedAt = iprot.readI64();
            setRaisedAtIsSet(true);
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
    // Writes only the fields that are set, in id order, then the stop marker that read's loop
    // waits for.
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetCommand()) {
      oprot.writeFieldBegin(COMMAND_FIELD_DESC);
      oprot.writeI32(this.command.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetRaisedAt()) {
      oprot.writeFieldBegin(RAISED_AT_FIELD_DESC);
      oprot.writeI64(this.raisedAt);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints raw values whether or not they are set. An unset raisedAt shows as 0, or as its old
    // value after unsetRaisedAt.
    StringBuilder sb = new StringBuilder("AppCommand(");
    sb.append("command:").append(this.command);
    sb.append(", raisedAt:").append(this.raisedAt);
    sb.append(")");
    return sb.toString();
  }
}
