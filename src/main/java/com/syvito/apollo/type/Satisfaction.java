/*
 * Grades satisfaction on five levels from very high to very low, with string conversion and an
 * $UNKNOWN fallback.
 */
package com.syvito.apollo.type;

public enum Satisfaction {
  VERY_HIGH("VERY_HIGH"),

  HIGH("HIGH"),

  MID("MID"),

  LOW("LOW"),

  VERY_LOW("VERY_LOW"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  Satisfaction(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The constants are declared from VERY_HIGH down to VERY_LOW, but lookup compares strings only,
   * so that order does not change the result.
   */
  public static Satisfaction safeValueOf(String rawValue) {
    for (Satisfaction enumValue : values()) {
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
