package com.syvito.apollo.type;

/**
 * Used to show if the platform user has made their vehicle available to rent or not.
 */
public enum VehicleDitPlatformStatus {
  /**
   * The string here is AVAILABLE, but VehicleDisplayStatus uses AVAILABLE_TO_RENT, so raw values
   * do not map one-to-one.
   */
  AVAILABLE("AVAILABLE"),
  SNOOZED("SNOOZED"),
  UNAVAILABLE("UNAVAILABLE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleDitPlatformStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehicleDitPlatformStatus safeValueOf(String rawValue) {
    // Null or unmatched input yields $UNKNOWN.
    for (VehicleDitPlatformStatus value: values()) {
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
