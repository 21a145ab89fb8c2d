/*
 * Classifies ledger transactions into owner credits, payouts, earnings and adjustments, renter
 * rental payments, per-vehicle costs, VAT and other. Each class is tied to its exact string.
 * safeValueOf maps an incoming string to a constant with an $UNKNOWN fallback, and rawValue gives
 * the string back for output.
 */
package com.syvito.apollo.type;

public enum TransactionType {
  CYROBEX_CREDIT("CYROBEX_CREDIT"),

  OWNER_CREDIT("OWNER_CREDIT"),

  OWNER_CREDIT_PAYOUT("OWNER_CREDIT_PAYOUT"),

  OWNER_RENTAL_CREDIT("OWNER_RENTAL_CREDIT"),

  OWNER_RENTAL_CREDIT_PAYOUT("OWNER_RENTAL_CREDIT_PAYOUT"),

  OWNER_EARNINGS("OWNER_EARNINGS"),

  OWNER_CANCELLATION("OWNER_CANCELLATION"),

  OWNER_BALANCE_REPAYMENT("OWNER_BALANCE_REPAYMENT"),

  OWNER_BALANCE_REPAYMENT_ADJUSTMENT("OWNER_BALANCE_REPAYMENT_ADJUSTMENT"),

  OWNER_EARNINGS_ADJUSTMENT("OWNER_EARNINGS_ADJUSTMENT"),

  OWNER_RENTAL_FUEL("OWNER_RENTAL_FUEL"),

  OWNER_EXCESS_MILEAGE("OWNER_EXCESS_MILEAGE"),

  OWNER_RENTAL_EARNING_PAYOUT("OWNER_RENTAL_EARNING_PAYOUT"),

  OWNER_GUARANTEED_EARNING_PAYOUT("OWNER_GUARANTEED_EARNING_PAYOUT"),

  OWNER_EARNING_REFERRAL_PAYOUT("OWNER_EARNING_REFERRAL_PAYOUT"),

  OWNER_EARNING_REFERRAL("OWNER_EARNING_REFERRAL"),

  RENTER_RENTAL_PAYMENT("RENTER_RENTAL_PAYMENT"),

  VEHICLE_CYROBEX_GO_INSTALLATION_COST("VEHICLE_CYROBEX_GO_INSTALLATION_COST"),

  VEHICLE_REPLACEMENT_KEY_COST("VEHICLE_REPLACEMENT_KEY_COST"),

  VEHICLE_CYROBEX_GO_DEINSTALLATION_COST("VEHICLE_CYROBEX_GO_DEINSTALLATION_COST"),

  VEHICLE_OTHER("VEHICLE_OTHER"),

  VAT("VAT"),

  OTHER("OTHER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  /**
   * Set from the constructor argument. Each constant's string equals its name, so no two constants
   * share a string and lookup is unambiguous.
   */
  private final String rawValue;

  TransactionType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Walks all constants in declaration order and returns the first exact match. VAT also exists in
   * PriceBreakdownItemType, but the two are separate enums, so a string only decodes to the type
   * whose safeValueOf is called.
   */
  public static TransactionType safeValueOf(String rawValue) {
    for (TransactionType enumValue : values()) {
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
