/*
 * Lists the payment states of a payment record, decoded from and encoded to their exact strings,
 * with $UNKNOWN as the fallback.
 */
package com.syvito.apollo.type;

public enum StripePaymentStatus {
  PENDING("PENDING"),

  SUCCESS("SUCCESS"),

  FAIL("FAIL"),

  INCOMPLETE("INCOMPLETE"),

  UNCAPTURED("UNCAPTURED"),

  CANCELLED("CANCELLED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  StripePaymentStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The comparison is case-sensitive and exact. "UNCAPTURED" gives UNCAPTURED, while "uncaptured"
   * or null gives $UNKNOWN.
   */
  public static StripePaymentStatus safeValueOf(String rawValue) {
    for (StripePaymentStatus enumValue : values()) {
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
