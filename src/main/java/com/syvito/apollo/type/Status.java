/*
 * A plain success or failure flag as string-backed constants.
 */
package com.syvito.apollo.type;

public enum Status {
  SUCCESS("SUCCESS"),

  FAIL("FAIL"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  Status(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Only "SUCCESS" and "FAIL" match. Anything else yields $UNKNOWN.
   */
  public static Status safeValueOf(String rawValue) {
    for (Status enumValue : values()) {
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
