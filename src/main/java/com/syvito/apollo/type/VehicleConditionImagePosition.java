package com.syvito.apollo.type;

/**
 * The position of an image compared to the vehicle, for a condition image
 */
public enum VehicleConditionImagePosition {
  FRONT("FRONT"),
  REAR("REAR"),
  DRIVER_SIDE_FRONT("DRIVER_SIDE_FRONT"),
  DRIVER_SIDE_REAR("DRIVER_SIDE_REAR"),
  OFF_SIDE_FRONT("OFF_SIDE_FRONT"),
  OFF_SIDE_REAR("OFF_SIDE_REAR"),
  OTHER("OTHER"),
  DAMAGE_CLOSEUP("DAMAGE_CLOSEUP"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * The serialized string; safeValueOf matches against this, not name(), so the two may differ.
   */
  private final String rawValue;

  VehicleConditionImagePosition(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehicleConditionImagePosition safeValueOf(String rawValue) {
    // Exact, case-sensitive scan: "front" or null yields $UNKNOWN instead of throwing like
    // valueOf.
    for (VehicleConditionImagePosition value: values()) {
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
