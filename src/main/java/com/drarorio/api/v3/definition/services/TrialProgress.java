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
 * Thrift definition of the back end's enum TrialProgress, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum TrialProgress implements org.apache.thrift.TEnum {
  IN_PROGRESS(1),
  COMPLETE(2),
  COMPLETE_ACTION_REQUIRED(3),
  FAILED(4),
  EXPIRED(5);

  private final int value;

  TrialProgress(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static TrialProgress findByValue(int value) {
    switch (value) {
      case 1:
        return IN_PROGRESS;
      case 2:
        return COMPLETE;
      case 3:
        return COMPLETE_ACTION_REQUIRED;
      case 4:
        return FAILED;
      case 5:
        return EXPIRED;
      default:
        return null;
    }
  }
}
