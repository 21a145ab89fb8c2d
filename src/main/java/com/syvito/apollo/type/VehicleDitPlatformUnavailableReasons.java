package com.syvito.apollo.type;

/**
 * Reasons why this vehicle is not available to rent.
 */
public enum VehicleDitPlatformUnavailableReasons {
  /**
   * Plural type name, but each constant is a single reason; several reasons need a collection of
   * these.
   */
  VEHICLE_HAS_AN_ISSUE("VEHICLE_HAS_AN_ISSUE"),
  VEHICLE_IS_SORN("VEHICLE_IS_SORN"),
  VEHICLE_BEING_REPAIRED("VEHICLE_BEING_REPAIRED"),
  VEHICLE_USED_FOR_PERSONAL_USE("VEHICLE_USED_FOR_PERSONAL_USE"),
  NOT_HAPPY_WITH_SERVICE("NOT_HAPPY_WITH_SERVICE"),
  SELLING_THE_CAR("SELLING_THE_CAR"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleDitPlatformUnavailableReasons(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehicleDitPlatformUnavailableReasons safeValueOf(String rawValue) {
    // Exact, case-sensitive match; null or unrecognised reasons come back as $UNKNOWN, not an
    // exception.
    for (VehicleDitPlatformUnavailableReasons value: values()) {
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
