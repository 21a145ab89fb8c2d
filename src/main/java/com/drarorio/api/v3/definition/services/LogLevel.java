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
 * Thrift definition of the back end's enum LogLevel, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum LogLevel implements org.apache.thrift.TEnum {
  OFF(0),
  ERROR(1),
  WARNING(3),
  INFO(7),
  DEBUG(15);

  private final int value;

  LogLevel(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static LogLevel findByValue(int value) {
    switch (value) {
      case 0:
        return OFF;
      case 1:
        return ERROR;
      case 3:
        return WARNING;
      case 7:
        return INFO;
      case 15:
        return DEBUG;
      default:
        return null;
    }
  }
}
