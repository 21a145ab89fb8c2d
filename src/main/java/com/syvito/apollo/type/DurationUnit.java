package com.syvito.apollo.type;

/**
 * Unit of time for a duration
 */
public enum DurationUnit {
  /**
   * Hours
   */
  HOURS("HOURS"),

  /**
   * Days
   */
  DAYS("DAYS"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Plural, unlike DistanceUnit: "DAY" would not match and would become $UNKNOWN.
   */
  private final String rawValue;

  DurationUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Null input also yields $UNKNOWN.
   */
  public static DurationUnit safeValueOf(String rawValue) {
    for (DurationUnit value : values()) {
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
