package com.syvito.apollo.type;

/**
 * The result of the DVLA check.
 */
public enum DvlaCheckResult {
  /**
   * The DVLA check returned a pass.
   */
  PASS("PASS"),

  /**
   * The DVLA check returned a fail.
   */
  FAIL("FAIL"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DvlaCheckResult(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Anything other than exactly PASS or FAIL, including null, becomes $UNKNOWN, which is neither a
   * pass nor a fail.
   */
  public static DvlaCheckResult safeValueOf(String rawValue) {
    for (DvlaCheckResult value : values()) {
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
