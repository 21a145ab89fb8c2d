package com.syvito.apollo.type;

/**
 * State of the email address verification
 */
public enum EmailStatus {
  /**
   * Email is verified
   */
  VERIFIED("VERIFIED"),

  /**
   * Verification pending
   */
  PENDING("PENDING"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EmailStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Only VERIFIED and PENDING are recognised. Unmatched or null input is $UNKNOWN, distinct from
   * both.
   */
  public static EmailStatus safeValueOf(String rawValue) {
    for (EmailStatus value : values()) {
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
