/*
 * Enumerates the kinds of line item in a price breakdown, each tied to its exact string.
 * safeValueOf decodes an incoming string to a constant and falls back to $UNKNOWN. rawValue
 * returns the string used when the value is sent back out.
 */
package com.syvito.apollo.type;

public enum PriceBreakdownItemType {
  RENTAL("RENTAL"),

  RENTAL_INSURANCE("RENTAL_INSURANCE"),

  MILEAGE_ALLOWANCE("MILEAGE_ALLOWANCE"),

  BOOKING_FEE("BOOKING_FEE"),

  VAT("VAT"),

  REDUCED_EXCESS("REDUCED_EXCESS"),

  BOOSTER_SEAT("BOOSTER_SEAT"),

  TODDLER_SEAT("TODDLER_SEAT"),

  SATELLITE_NAVIGATION("SATELLITE_NAVIGATION"),

  ADDITIONAL_DRIVER("ADDITIONAL_DRIVER"),

  ADDITIONAL_DRIVER_VAT("ADDITIONAL_DRIVER_VAT"),

  RENTAL_EXTENSION("RENTAL_EXTENSION"),

  RENTAL_EXTENSION_INSURANCE("RENTAL_EXTENSION_INSURANCE"),

  RENTAL_START_EARLY("RENTAL_START_EARLY"),

  RENTAL_START_EARLY_INSURANCE("RENTAL_START_EARLY_INSURANCE"),

  RENTAL_CHANGE_DURATION("RENTAL_CHANGE_DURATION"),

  RENTAL_CHANGE_DURATION_INSURANCE("RENTAL_CHANGE_DURATION_INSURANCE"),

  REDUCED_EXCESS_CHANGE("REDUCED_EXCESS_CHANGE"),

  BOOSTER_SEAT_CHANGE("BOOSTER_SEAT_CHANGE"),

  TODDLER_SEAT_CHANGE("TODDLER_SEAT_CHANGE"),

  RENTAL_CANCELLATION("RENTAL_CANCELLATION"),

  RENTAL_EXCESS_MILEAGE("RENTAL_EXCESS_MILEAGE"),

  RENTAL_FUEL("RENTAL_FUEL"),

  RENTAL_FINES("RENTAL_FINES"),

  PROMO_CODE("PROMO_CODE"),

  EXCESS_MILEAGE_ADMIN_FEE("EXCESS_MILEAGE_ADMIN_FEE"),

  CYROBEX_CREDIT("CYROBEX_CREDIT"),

  POST_RENTAL("POST_RENTAL"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  /**
   * Holds the exact string each constant is declared with. For every constant here that string
   * equals the constant's name, so rawValue() and name() agree.
   */
  private final String rawValue;

  PriceBreakdownItemType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The built-in valueOf throws IllegalArgumentException on an unmatched name; this returns
   * $UNKNOWN instead for any unmatched string. That includes null, because rawValue.equals(null)
   * is false for every constant.
   */
  public static PriceBreakdownItemType safeValueOf(String rawValue) {
    for (PriceBreakdownItemType enumValue : values()) {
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
