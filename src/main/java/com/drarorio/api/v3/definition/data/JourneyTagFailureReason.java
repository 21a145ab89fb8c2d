package com.drarorio.api.v3.definition.data;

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
 * Thrift definition of the back end's enum JourneyTagFailureReason, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum JourneyTagFailureReason implements org.apache.thrift.TEnum {
  TAG_LOCKED(1),
  TAG_NOT_ALLOWED(2);

  private final int value;

  JourneyTagFailureReason(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static JourneyTagFailureReason findByValue(int value) {
    switch (value) {
      case 1:
        return TAG_LOCKED;
      case 2:
        return TAG_NOT_ALLOWED;
      default:
        return null;
    }
  }
}
