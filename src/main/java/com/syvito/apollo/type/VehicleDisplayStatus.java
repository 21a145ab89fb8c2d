package com.syvito.apollo.type;

/**
 * The state of a Vehicle combining all the possible states.
 */
public enum VehicleDisplayStatus {
  /**
   * Declaration order sets ordinal() and the order values() iterates, but safeValueOf matches by
   * string, so reordering does not change lookups.
   */
  NEW_VEHICLE("NEW_VEHICLE"),
  AWAITING_INFORMATION("AWAITING_INFORMATION"),
  PENDING("PENDING"),
  AWAITING_INSTALL("AWAITING_INSTALL"),
  READY("READY"),
  AVAILABLE_TO_RENT("AVAILABLE_TO_RENT"),
  PARKING_IN_PROGRESS("PARKING_IN_PROGRESS"),
  ON_RENT("ON_RENT"),
  SNOOZED("SNOOZED"),
  UNAVAILABLE("UNAVAILABLE"),
  SUSPENDED("SUSPENDED"),
  NOT_ELIGIBLE("NOT_ELIGIBLE"),
  DEACTIVATED("DEACTIVATED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleDisplayStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehicleDisplayStatus safeValueOf(String rawValue) {
    // Exact, case-sensitive comparison; unrecognised or null input falls through to $UNKNOWN.
    for (VehicleDisplayStatus value: values()) {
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
