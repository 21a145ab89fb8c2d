package com.syvito.apollo.type;

/**
 * The position of an image compared to the vehicle, for a vehicle image
 */
public enum VehiclePresentationImagePosition {
  /**
   * Shares OTHER with VehicleConditionImagePosition, but the two enums are distinct types; compare
   * by rawValue() if needed.
   */
  FRONT_3_4("FRONT_3_4"),
  SIDE("SIDE"),
  BACK_3_4("BACK_3_4"),
  INTERIOR("INTERIOR"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehiclePresentationImagePosition(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehiclePresentationImagePosition safeValueOf(String rawValue) {
    // Null or unmatched input returns $UNKNOWN and never throws.
    for (VehiclePresentationImagePosition value: values()) {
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
