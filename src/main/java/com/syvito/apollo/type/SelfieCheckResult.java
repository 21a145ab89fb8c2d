/*
 * Gives a selfie check's overall outcome, SUCCESS or FAIL, as string-backed constants.
 */
package com.syvito.apollo.type;

public enum SelfieCheckResult {
  SUCCESS("SUCCESS"),

  FAIL("FAIL"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SelfieCheckResult(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Only "SUCCESS" or "FAIL" match exactly. Every other input, null included, returns $UNKNOWN.
   */
  public static SelfieCheckResult safeValueOf(String rawValue) {
    for (SelfieCheckResult enumValue : values()) {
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
