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
 * Thrift definition of the back end's enum UnitSystem, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum UnitSystem implements org.apache.thrift.TEnum {
  AUTO(1),
  IMPERIAL(2),
  METRIC(3);

  private final int value;

  UnitSystem(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static UnitSystem findByValue(int value) {
    switch (value) {
      case 1:
        return AUTO;
      case 2:
        return IMPERIAL;
      case 3:
        return METRIC;
      default:
        return null;
    }
  }
}
