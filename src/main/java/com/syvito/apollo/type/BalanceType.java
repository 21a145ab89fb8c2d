package com.syvito.apollo.type;

/**
 * Type of balance
 */
public enum BalanceType {
  /**
   * Owner balance.
   */
  OWNER("OWNER"),

  /**
   * Renter balance
   */
  RENTER("RENTER"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BalanceType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Exact, case-sensitive match. Input such as "owner", or null, yields $UNKNOWN rather than an
   * exception.
   */
  public static BalanceType safeValueOf(String rawValue) {
    for (BalanceType value : values()) {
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
