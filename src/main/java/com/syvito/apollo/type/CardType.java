package com.syvito.apollo.type;

/**
 * Type of card
 */
public enum CardType {
  /**
   * Mastercard
   */
  MASTERCARD("MASTERCARD"),

  /**
   * Visa
   */
  VISA("VISA"),

  /**
   * American Express
   */
  AMEX("AMEX"),

  /**
   * Dinersclub
   */
  DINERSCLUB("DINERSCLUB"),

  /**
   * Discover
   */
  DISCOVER("DISCOVER"),

  /**
   * JCB
   */
  JCB("JCB"),

  /**
   * Union Pay
   */
  UNIONPAY("UNIONPAY"),

  /**
   * Unknown card type.
   */
  UNKNOWN("UNKNOWN"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CardType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The string "UNKNOWN" resolves to UNKNOWN. Only input matching no raw value, including null,
   * resolves to $UNKNOWN, so callers may meet both.
   */
  public static CardType safeValueOf(String rawValue) {
    for (CardType value : values()) {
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
