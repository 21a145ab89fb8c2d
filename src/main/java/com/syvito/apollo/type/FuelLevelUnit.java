package com.syvito.apollo.type;

/**
 * Defines Fuel level unit
 */
public enum FuelLevelUnit {
  /**
   * Vehicle measures fuel level as Litres
   */
  LITRE("LITRE"),

  /**
   * Vehicle measures fuel level as kWh
   */
  KWH("KWH"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FuelLevelUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * KWH must be upper case. "kWh" as written in the comments above does not match and yields
   * $UNKNOWN, as does null.
   */
  public static FuelLevelUnit safeValueOf(String rawValue) {
    for (FuelLevelUnit value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
