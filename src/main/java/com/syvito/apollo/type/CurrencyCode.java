package com.syvito.apollo.type;

/**
 * ISO 4217 currency code
 */
public enum CurrencyCode {
  /**
   * United Kingdom Pound
   */
  GBP("GBP"),

  /**
   * Euro
   */
  EUR("EUR"),

  /**
   * United States Dollar
   */
  USD("USD"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CurrencyCode(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Only GBP, EUR and USD resolve. Any other ISO 4217 code, lower-case input or null yields
   * $UNKNOWN.
   */
  public static CurrencyCode safeValueOf(String rawValue) {
    for (CurrencyCode value : values()) {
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
