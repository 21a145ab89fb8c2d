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
 * Thrift definition of the back end's enum TrialProgressRequestType, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum TrialProgressRequestType implements org.apache.thrift.TEnum {
  BASIC_REQUEST(1);

  private final int value;

  TrialProgressRequestType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static TrialProgressRequestType findByValue(int value) {
    switch (value) {
      case 1:
        return BASIC_REQUEST;
      default:
        return null;
    }
  }
}
