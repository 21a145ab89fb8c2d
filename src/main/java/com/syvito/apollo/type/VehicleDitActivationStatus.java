package com.syvito.apollo.type;

/**
 * Describes the status of a vehicle during its activation lifecycle.
 */
public enum VehicleDitActivationStatus {
  /**
   * Several names (NEW_VEHICLE, READY, SUSPENDED and others) also appear in VehicleDisplayStatus,
   * but the types are separate; converting needs rawValue() and the other type's safeValueOf.
   */
  NOT_APPLICABLE("NOT_APPLICABLE"),
  ATTEMPTED_CONTACT("ATTEMPTED_CONTACT"),
  NEW_VEHICLE("NEW_VEHICLE"),
  AWAITING_INFORMATION("AWAITING_INFORMATION"),
  AWAITING_VERIFICATION("AWAITING_VERIFICATION"),
  AWAITING_INSTALL("AWAITING_INSTALL"),
  AWAITING_DECISION("AWAITING_DECISION"),
  SPARE_KEY_NEEDED("SPARE_KEY_NEEDED"),
  PICKUP_SCHEDULED("PICKUP_SCHEDULED"),
  KEY_PICKED_UP("KEY_PICKED_UP"),
  INSTALL_BOOKED("INSTALL_BOOKED"),
  INSTALL_DONE("INSTALL_DONE"),
  READY("READY"),
  SUSPENDED("SUSPENDED"),
  NOT_ELIGIBLE("NOT_ELIGIBLE"),
  DEACTIVATED("DEACTIVATED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleDitActivationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehicleDitActivationStatus safeValueOf(String rawValue) {
    // Matching is exact and case-sensitive; null or unknown strings return $UNKNOWN.
    for (VehicleDitActivationStatus value: values()) {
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
