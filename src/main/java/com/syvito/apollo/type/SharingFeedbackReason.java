/*
 * Lists the areas a vehicle owner can pick when giving feedback on sharing, each tied to its exact
 * string, with an $UNKNOWN fallback.
 */
package com.syvito.apollo.type;

public enum SharingFeedbackReason {
  LOGIN_OR_SIGNING_UP("LOGIN_OR_SIGNING_UP"),

  LISTING_MY_VEHICLE("LISTING_MY_VEHICLE"),

  MANAGING_A_BOOKING("MANAGING_A_BOOKING"),

  CANCELLING_A_BOOKING("CANCELLING_A_BOOKING"),

  PAYMENT("PAYMENT"),

  MANAGING_MY_VEHICLE("MANAGING_MY_VEHICLE"),

  MANAGING_MY_ACCOUNT("MANAGING_MY_ACCOUNT"),

  SUPPORT_OR_CONTACT_WITH_CYROBEX("SUPPORT_OR_CONTACT_WITH_CYROBEX"),

  PRIVACY_AND_SECURITY("PRIVACY_AND_SECURITY"),

  OTHER("OTHER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SharingFeedbackReason(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * This type is separate from the renter reasons even where strings match. "LISTING_MY_VEHICLE"
   * decodes here, but gives $UNKNOWN if passed to RentingFeedbackReason.safeValueOf.
   */
  public static SharingFeedbackReason safeValueOf(String rawValue) {
    for (SharingFeedbackReason enumValue : values()) {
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
