package com.syvito.apollo.type;

/**
 * Owner statement breakdown item type
 */
public enum OwnerStatementBreakdownItemType {
  /**
   * Owner earnings
   */
  OWNER_EARNINGS("OWNER_EARNINGS"),

  /**
   * Owner cancellation
   */
  OWNER_CANCELLATION("OWNER_CANCELLATION"),

  /**
   * Go payment
   */
  CYROBEX_GO_PAYMENT("CYROBEX_GO_PAYMENT"),

  /**
   * Rental fuel
   */
  RENTAL_FUEL("RENTAL_FUEL"),

  /**
   * Excess mileage
   */
  EXCESS_MILEAGE("EXCESS_MILEAGE"),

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
   * CYROBEX_GO_PAYMENT keeps its prefix in the raw value, so matching needs the whole string.
   */
  private final String rawValue;

  OwnerStatementBreakdownItemType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Unmatched or null input gives $UNKNOWN, not OTHER, so unrecognised items stay apart from ones
   * explicitly marked OTHER.
   */
  public static OwnerStatementBreakdownItemType safeValueOf(String rawValue) {
    for (OwnerStatementBreakdownItemType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
