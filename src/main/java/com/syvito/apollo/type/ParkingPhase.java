package com.syvito.apollo.type;

/**
 * Parking phase
 */
public enum ParkingPhase {
  /**
   * Dropoff
   */
  DROPOFF("DROPOFF"),

  /**
   * Collect
   */
  COLLECT("COLLECT"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ParkingPhase(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Case-sensitive exact match on DROPOFF or COLLECT. "DROP_OFF", lower case or null yields
   * $UNKNOWN.
   */
  public static ParkingPhase safeValueOf(String rawValue) {
    for (ParkingPhase value : values()) {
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
