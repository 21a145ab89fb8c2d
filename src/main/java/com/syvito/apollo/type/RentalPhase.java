/*
 * Names the two phases of a rental, pickup and return, with string conversion in both directions.
 */
package com.syvito.apollo.type;

public enum RentalPhase {
  PICKUP("PICKUP"),

  RETURN("RETURN"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  RentalPhase(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * "PICKUP" gives PICKUP, while "pickup" gives $UNKNOWN, because the match is exact.
   */
  public static RentalPhase safeValueOf(String rawValue) {
    for (RentalPhase enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
