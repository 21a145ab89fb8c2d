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
 * Thrift definition of the back end's enum Command, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum Command implements org.apache.thrift.TEnum {
  SEND_APP_LOGS(1),
  RETRIEVE_SERVICE_CONFIGURATION(2),
  CLEAR_APP_CACHE(3),
  APP_RESET(4);

  private final int value;

  Command(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static Command findByValue(int value) {
    switch (value) {
      case 1:
        return SEND_APP_LOGS;
      case 2:
        return RETRIEVE_SERVICE_CONFIGURATION;
      case 3:
        return CLEAR_APP_CACHE;
      case 4:
        return APP_RESET;
      default:
        return null;
    }
  }
}
