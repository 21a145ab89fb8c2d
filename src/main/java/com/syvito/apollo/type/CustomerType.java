package com.syvito.apollo.type;

/**
 * Type of customer
 */
public enum CustomerType {
  /**
   * Indicates that the customer type is an owner
   */
  OWNER("OWNER"),

  /**
   * Indicates that the customer type is a renter
   */
  RENTER("RENTER"),

  /**
   * Indicates that the customer type is both owner and a renter
   */
  BOTH("BOTH"),

  /**
   * Indicates that the customer type is an affiliate
   */
  AFFILIATE("AFFILIATE"),

  /**
   * Indicates that the customer type is not known
   */
  UNKNOWN("UNKNOWN"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CustomerType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * "UNKNOWN" is a real value and maps to UNKNOWN; only unmatched or null input maps to $UNKNOWN.
   * BOTH is its own value, separate from OWNER and RENTER.
   */
  public static CustomerType safeValueOf(String rawValue) {
    for (CustomerType value : values()) {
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
