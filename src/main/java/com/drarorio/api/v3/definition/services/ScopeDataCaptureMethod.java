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
 * Thrift definition of the back end's enum ScopeDataCaptureMethod, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum ScopeDataCaptureMethod implements org.apache.thrift.TEnum {
  MOBILE(1),
  HYBRID_CAPABLE(2),
  API(3);

  private final int value;

  ScopeDataCaptureMethod(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static ScopeDataCaptureMethod findByValue(int value) {
    switch (value) {
      case 1:
        return MOBILE;
      case 2:
        return HYBRID_CAPABLE;
      case 3:
        return API;
      default:
        return null;
    }
  }
}
