package com.syvito.apollo.type;

/**
 * Type of condition report
 */
public enum ConditionReportType {
  /**
   * Rental pickup.
   */
  RENTAL_PICKUP("RENTAL_PICKUP"),

  /**
   * Rental return
   */
  RENTAL_RETURN("RENTAL_RETURN"),

  /**
   * Parking drop off
   */
  PARKING_DROPOFF("PARKING_DROPOFF"),

  /**
   * Parking collect
   */
  PARKING_COLLECT("PARKING_COLLECT"),

  /**
   * Owner check
   */
  OWNER("OWNER"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ConditionReportType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Case-sensitive string lookup. Anything unmatched, including null, yields $UNKNOWN.
   */
  public static ConditionReportType safeValueOf(String rawValue) {
    for (ConditionReportType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Equal to the constant name.
   */
  public String rawValue() {
    return rawValue;
  }
}
