/*
 * Names the stages of a referral as string-backed constants. Lookup goes through safeValueOf and
 * output goes through rawValue.
 */
package com.syvito.apollo.type;

public enum ReferralStage {
  RENTER_SIGNED_UP("RENTER_SIGNED_UP"),

  RENTAL_BOOKED("RENTAL_BOOKED"),

  RENTAL_COMPLETED("RENTAL_COMPLETED"),

  OWNER_SIGNED_UP("OWNER_SIGNED_UP"),

  VEHICLE_INSTALL_BOOKED("VEHICLE_INSTALL_BOOKED"),

  VEHICLE_READY_FOR_RENTAL("VEHICLE_READY_FOR_RENTAL"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ReferralStage(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * A string with no matching constant, such as a stage name not listed above, decodes as $UNKNOWN
   * rather than failing.
   */
  public static ReferralStage safeValueOf(String rawValue) {
    for (ReferralStage enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
