/*
 * Maps each journey tag to the fixed integer that goes on the wire. getValue gives the number for
 * a constant, and findByValue turns a number back into a constant.
 */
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
 * Thrift definition of the back end's enum JourneyTag, in the form that libthrift's compiler generates, with the
 * fields that the SDK's code uses.
 */
public enum JourneyTag implements org.apache.thrift.TEnum {
  NONE(0),
  CAR(1),
  BUS(2),
  PASSENGER(3),
  TRAIN(4),
  BOAT(5),
  PLANE(6),
  BIKE(7),
  WALKING(8),
  PERSONAL(9),
  OTHER(10),
  MOTORCYCLE(11),
  TAXI(12);

  /**
   * The integer written for this constant. Reordering the constants does not change it, but
   * editing a number breaks agreement with data already stored.
   */
  private final int value;

  JourneyTag(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Reverses getValue. Any number outside 0 to 12, such as 13 or -1, gives null rather than an
   * exception, so callers must handle null when reading tags they do not know.
   */
  public static JourneyTag findByValue(int value) {
    switch (value) {
      case 0:
        return NONE;
      case 1:
        return CAR;
      case 2:
        return BUS;
      case 3:
        return PASSENGER;
      case 4:
        return TRAIN;
      case 5:
        return BOAT;
      case 6:
        return PLANE;
      case 7:
        return BIKE;
      case 8:
        return WALKING;
      case 9:
        return PERSONAL;
      case 10:
        return OTHER;
      case 11:
        return MOTORCYCLE;
      case 12:
        return TAXI;
      default:
        return null;
    }
  }
}
