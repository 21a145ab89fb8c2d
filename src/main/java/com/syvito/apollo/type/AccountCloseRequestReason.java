package com.syvito.apollo.type;

/**
 * Reason for account close request
 */
public enum AccountCloseRequestReason {
  /**
   * Have another account
   */
  HAVE_ANOTHER_ACCOUNT("HAVE_ANOTHER_ACCOUNT"),

  /**
   * Had a negative experience
   */
  HAD_NEGATIVE_EXPERIENCE("HAD_NEGATIVE_EXPERIENCE"),

  /**
   * Insurance/Trust/Safety concerns
   */
  INSURANCE_TRUST_SAFETY_CONCERNS("INSURANCE_TRUST_SAFETY_CONCERNS"),

  /**
   * Privacy concerns
   */
  PRIVACY_CONCERNS("PRIVACY_CONCERNS"),

  /**
   * Unable to find suitable vehicle
   */
  UNABLE_TO_FIND_SUITABLE_VEHICLE("UNABLE_TO_FIND_SUITABLE_VEHICLE"),

  /**
   * Vehicle no longer available
   */
  VEHICLE_NO_LONGER_AVAILABLE("VEHICLE_NO_LONGER_AVAILABLE"),

  /**
   * Not earning enough
   */
  NOT_EARNING_ENOUGH("NOT_EARNING_ENOUGH"),

  /**
   * Other
   */
  OTHER("OTHER"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Every raw value is the same as its constant name.
   */
  private final String rawValue;

  AccountCloseRequestReason(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans the constants in declaration order and compares case-sensitively. Null input is
   * tolerated because equals is called on the stored non-null value.
   */
  public static AccountCloseRequestReason safeValueOf(String rawValue) {
    for (AccountCloseRequestReason value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    // Unmatched input, including null, lands here rather than on OTHER.
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
