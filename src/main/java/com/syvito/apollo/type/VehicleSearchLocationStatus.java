package com.syvito.apollo.type;

/**
 * Vehicle location statuses that indicate whether a vehicle is located within an accepted search area.
 */
public enum VehicleSearchLocationStatus {
  /**
   * OUT_OF_AREA is separate from NOT_ENABLED, so a check for "not ENABLED" covers both plus
   * $UNKNOWN.
   */
  OUT_OF_AREA("OUT_OF_AREA"),
  NOT_ENABLED("NOT_ENABLED"),
  ENABLED("ENABLED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleSearchLocationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehicleSearchLocationStatus safeValueOf(String rawValue) {
    // Exact match; null or unrecognised input yields $UNKNOWN.
    for (VehicleSearchLocationStatus value: values()) {
      if (value.rawValue().equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
