package com.syvito.apollo.type;

/**
 * Defines Distance Units Metric or Imperial
 */
public enum DistanceUnit {
  /**
   * Miles
   */
  MILE("MILE"),

  /**
   * Km
   */
  KILOMETER("KILOMETER"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Singular, for example "MILE". A plural "MILES" would not match and would become $UNKNOWN.
   */
  private final String rawValue;

  DistanceUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public static DistanceUnit safeValueOf(String rawValue) {
    for (DistanceUnit value : values()) {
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
