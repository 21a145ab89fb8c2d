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
 * Thrift definition of the back end's enum SearchFieldKey, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum SearchFieldKey implements org.apache.thrift.TEnum {
  DRIVER_ID(1),
  USER_ID(2),
  VEHICLE_ID(3),
  POLICY_ID(4);

  private final int value;

  SearchFieldKey(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static SearchFieldKey findByValue(int value) {
    switch (value) {
      case 1:
        return DRIVER_ID;
      case 2:
        return USER_ID;
      case 3:
        return VEHICLE_ID;
      case 4:
        return POLICY_ID;
      default:
        return null;
    }
  }
}
