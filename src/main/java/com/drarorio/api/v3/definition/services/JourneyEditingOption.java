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
 * Thrift definition of the back end's enum JourneyEditingOption, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum JourneyEditingOption implements org.apache.thrift.TEnum {
  DRIVING_OR_NOT_DRIVING(1),
  ALL_JOURNEY_TYPES(2);

  private final int value;

  JourneyEditingOption(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static JourneyEditingOption findByValue(int value) {
    switch (value) {
      case 1:
        return DRIVING_OR_NOT_DRIVING;
      case 2:
        return ALL_JOURNEY_TYPES;
      default:
        return null;
    }
  }
}
