/*
 * Lists the refund outcomes for a cancelled rental, converted to and from their exact strings.
 */
package com.syvito.apollo.type;

public enum RentalCancelRefundPolicy {
  FULL_REFUND("FULL_REFUND"),

  PARTIAL_REFUND("PARTIAL_REFUND"),

  NO_REFUND("NO_REFUND"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  RentalCancelRefundPolicy(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Passing "$UNKNOWN" itself also returns $UNKNOWN, so that input cannot be told apart from an
   * unmatched one.
   */
  public static RentalCancelRefundPolicy safeValueOf(String rawValue) {
    for (RentalCancelRefundPolicy enumValue : values()) {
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
