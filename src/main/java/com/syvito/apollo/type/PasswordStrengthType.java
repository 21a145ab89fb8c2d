package com.syvito.apollo.type;

/**
 * Strength type of user password
 */
public enum PasswordStrengthType {
  /**
   * Weak
   */
  WEAK("WEAK"),

  /**
   * Fair
   */
  FAIR("FAIR"),

  /**
   * Excellent
   */
  EXCELLENT("EXCELLENT"),

  /**
   * Perfect
   */
  PERFECT("PERFECT"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PasswordStrengthType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The lookup does not rank strengths. Unmatched or null input yields $UNKNOWN, which is neither
   * WEAK nor any other level.
   */
  public static PasswordStrengthType safeValueOf(String rawValue) {
    for (PasswordStrengthType value : values()) {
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
