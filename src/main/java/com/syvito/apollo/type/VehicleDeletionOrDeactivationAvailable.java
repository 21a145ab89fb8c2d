package com.syvito.apollo.type;

/**
 * What type of deletion or deactivation is available for this vehicle.
 */
public enum VehicleDeletionOrDeactivationAvailable {
  DELETION("DELETION"),
  DEACTIVATION("DEACTIVATION"),
  /**
   * NONE is an ordinary server value, distinct from $UNKNOWN, which only marks a string this enum
   * does not recognise.
   */
  NONE("NONE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleDeletionOrDeactivationAvailable(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehicleDeletionOrDeactivationAvailable safeValueOf(String rawValue) {
    // Null or unmatched input returns $UNKNOWN; it never throws.
    for (VehicleDeletionOrDeactivationAvailable value: values()) {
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
