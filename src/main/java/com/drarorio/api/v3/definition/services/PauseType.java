package com.drarorio.api.v3.definition.services;

/**
 * Thrift definition of the back end's enum PauseType, in the form that libthrift's compiler
 * generates, with the values that the SDK's code uses.
 */
public enum PauseType implements org.apache.thrift.TEnum {
  AUTO(0),
  MANUAL(1);

  private final int value;

  PauseType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static PauseType findByValue(int value) {
    switch (value) {
      case 0:
        return AUTO;
      case 1:
        return MANUAL;
      default:
        return null;
    }
  }
}
