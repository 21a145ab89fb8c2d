/*
 * Lists the lifecycle states of a rental, decoded from and encoded to their exact strings, with
 * $UNKNOWN as the fallback.
 */
package com.syvito.apollo.type;

public enum RentalStatus {
  CONFIRMED("CONFIRMED"),

  IN_PROGRESS("IN_PROGRESS"),

  COMPLETED("COMPLETED"),

  CANCELLED_BY_OWNER("CANCELLED_BY_OWNER"),

  CANCELLED_BY_RENTER("CANCELLED_BY_RENTER"),

  CANCELLED_BY_CYROBEX("CANCELLED_BY_CYROBEX"),

  PENDING("PENDING"),

  NO_SHOW("NO_SHOW"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  RentalStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Each call loops over all nine constants, so the scan is short and bounded. Any difference in
   * case or whitespace maps to $UNKNOWN.
   */
  public static RentalStatus safeValueOf(String rawValue) {
    for (RentalStatus enumValue : values()) {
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
