/*
 * Maps the string keys of price-breakdown item metadata to enum constants and back: safeValueOf
 * turns an incoming string into a constant, and rawValue gives the string form.
 */
package com.syvito.apollo.type;

public enum PriceBreakdownItemMetaKey {
  TOTAL_MILEAGE_ALLOWANCE("TOTAL_MILEAGE_ALLOWANCE"),

  MILEAGE_ALLOWANCE_UNIT("MILEAGE_ALLOWANCE_UNIT"),

  FEE_PER_MILEAGE("FEE_PER_MILEAGE"),

  RENTAL_PRICE_PER_DAY("RENTAL_PRICE_PER_DAY"),

  RENTAL_INSURANCE_PRICE_PER_DAY("RENTAL_INSURANCE_PRICE_PER_DAY"),

  RENTAL_DURATION_DAYS("RENTAL_DURATION_DAYS"),

  RENTAL_DURATION_HOURS("RENTAL_DURATION_HOURS"),

  RENTAL_DURATION_MINUTES("RENTAL_DURATION_MINUTES"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  PriceBreakdownItemMetaKey(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans the constants in declaration order with a case-sensitive equals. "FEE_PER_MILEAGE" gives
   * FEE_PER_MILEAGE, while "fee_per_mileage" or null gives $UNKNOWN instead of throwing.
   */
  public static PriceBreakdownItemMetaKey safeValueOf(String rawValue) {
    for (PriceBreakdownItemMetaKey enumValue : values()) {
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
