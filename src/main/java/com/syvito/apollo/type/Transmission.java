/*
 * Names the two transmission kinds, manual and automatic, with string conversion both ways.
 */
package com.syvito.apollo.type;

public enum Transmission {
  MANUAL("MANUAL"),

  AUTOMATIC("AUTOMATIC"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  Transmission(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * "AUTOMATIC" gives AUTOMATIC. Any other spelling, null included, gives $UNKNOWN.
   */
  public static Transmission safeValueOf(String rawValue) {
    for (Transmission enumValue : values()) {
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
