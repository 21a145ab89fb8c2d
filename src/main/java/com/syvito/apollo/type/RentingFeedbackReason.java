/*
 * Lists the areas a renter can pick when giving feedback, each tied to its exact string.
 * safeValueOf reads a string in and rawValue writes one out.
 */
package com.syvito.apollo.type;

public enum RentingFeedbackReason {
  LOGIN_OR_SIGNING_UP("LOGIN_OR_SIGNING_UP"),

  SEARCHING_FOR_A_VEHICLE("SEARCHING_FOR_A_VEHICLE"),

  MAKING_A_BOOKING("MAKING_A_BOOKING"),

  CANCELLING_A_BOOKING("CANCELLING_A_BOOKING"),

  RENTING_A_VEHICLE("RENTING_A_VEHICLE"),

  VEHICLE_INFORMATION("VEHICLE_INFORMATION"),

  PAYMENT("PAYMENT"),

  MANAGING_MY_RENTAL_BOOKING("MANAGING_MY_RENTAL_BOOKING"),

  MANAGING_MY_ACCOUNT("MANAGING_MY_ACCOUNT"),

  SUPPORT_OR_CONTACT_WITH_CYROBEX("SUPPORT_OR_CONTACT_WITH_CYROBEX"),

  PRIVACY_AND_SECURITY("PRIVACY_AND_SECURITY"),

  OTHER("OTHER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  /**
   * Set once in the constructor and final, so a constant's string cannot change after the class
   * loads.
   */
  private final String rawValue;

  RentingFeedbackReason(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * OTHER is a listed reason and matches only "OTHER". Unmatched strings go to $UNKNOWN, not to
   * OTHER.
   */
  public static RentingFeedbackReason safeValueOf(String rawValue) {
    for (RentingFeedbackReason enumValue : values()) {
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
