/*
 * Carries a list of AppCommand entries and moves it to and from a Thrift protocol stream. The list
 * counts as set when it is non-null. An empty list is still written as a zero-length LIST field,
 * while a null list leaves the field out. Reading builds a fresh ArrayList sized from the list
 * header and fills it by calling each AppCommand's own read; writing mirrors this with each
 * element's write. The copy constructor deep-copies the list element by element through
 * AppCommand.deepCopy.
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
 * Thrift definition of the back end's struct AppCommandsResponse, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public class AppCommandsResponse implements TBase<AppCommandsResponse, AppCommandsResponse._Fields>, java.io.Serializable, Cloneable, Comparable<AppCommandsResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("AppCommandsResponse");

  private static final TField COMMANDS_FIELD_DESC = new TField("commands", TType.LIST, (short)1);

  public java.util.List<AppCommand> commands;

  public enum _Fields implements TFieldIdEnum {
    COMMANDS((short)1, "commands");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return COMMANDS;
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

  public AppCommandsResponse() {
  }

  public AppCommandsResponse(AppCommandsResponse other) {
    // Leaves commands null when the source has none. A null element stays null in the copy instead
    // of being copied.
    if (other.isSetCommands()) {
      this.commands = new java.util.ArrayList<AppCommand>(other.commands.size());
      for (AppCommand other_element : other.commands) {
        this.commands.add(other_element == null ? null : other_element.deepCopy());
      }
    }
  }

  public AppCommandsResponse deepCopy() {
    return new AppCommandsResponse(this);
  }

  public void clear() {
    this.commands = null;
  }

  public int getCommandsSize() {
    // Treats an unset list as size 0, so callers need no null check.
    return (this.commands == null) ? 0 : this.commands.size();
  }

  public void addToCommands(AppCommand elem) {
    // Creates the list on the first add, which also marks the field as set.
    if (this.commands == null) {
      this.commands = new java.util.ArrayList<AppCommand>();
    }
    this.commands.add(elem);
  }

  public java.util.List<AppCommand> getCommands() {
    return this.commands;
  }

  public AppCommandsResponse setCommands(java.util.List<AppCommand> commands) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here.
    this.commands = commands;
    return this;
  }

  public void unsetCommands() {
    this.commands = null;
  }

  public boolean isSetCommands() {
    return this.commands != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case COMMANDS:
        if (value == null) {
          unsetCommands();
        } else {
          setCommands((java.util.List<AppCommand>) value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case COMMANDS:
        return getCommands();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case COMMANDS:
        return isSetCommands();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof AppCommandsResponse && compareTo((AppCommandsResponse) that) == 0;
  }

  @Override
  public int hashCode() {
    java.util.List<Object> list = new java.util.ArrayList<Object>();
    // Uses the list's own hashCode, which depends on each AppCommand's hashCode in order.
    list.add(isSetCommands() ? commands : null);
    return list.hashCode();
  }

  @Override
  public int compareTo(AppCommandsResponse other) {
    int lastComparison;
    lastComparison = Boolean.compare(isSetCommands(), other.isSetCommands());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommands()) {
      // Element order matters both for this comparison and for equals, which is built on it.
      lastComparison = TBaseHelper.compareTo(this.commands, other.commands);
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
        case 1: // COMMANDS
          if (schemeField.type == TType.LIST) {
            // The size in the header sets both the ArrayList capacity and the number of AppCommand
            // structs read. Each element is read fully before the next one starts.
            org.apache.thrift.protocol.TList _v2 = iprot.readListBegin();
            java.util.List<AppCommand> _v1 = new java.util.ArrayList<AppCommand>(_v2.size);
            for (int _v3 = 0; _v3 < _v2.size; ++_v3) {
              AppCommand _v4 = new AppCommand();
              _v4.read(iprot);
              _v1.add(_v4);
            }
            iprot.readListEnd();
            // Assigned only after the whole list has been read, so an exception part way through
            // leaves the previous commands in place.
            this.commands = _v1;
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
    if (isSetCommands()) {
      oprot.writeFieldBegin(COMMANDS_FIELD_DESC);
      // Every element is declared as a STRUCT and writes itself, so elements must be non-null
      // here.
      oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.commands.size()));
      for (AppCommand _v1 : this.commands) {
        _v1.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AppCommandsResponse(");
    // Prints null for an unset list and uses each AppCommand's toString for its entries.
    sb.append("commands:").append(this.commands);
    sb.append(")");
    return sb.toString();
  }
}
