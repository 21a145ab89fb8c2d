package com.syvito.apollo.type;

/**
 * Result of an Ixsafen check.
 */
public enum IxsafenCheckResult {
  /**
   * Check was successful.
   */
  SUCCESS("SUCCESS"),

  /**
   * Check was complete with a failure.
   */
  FAIL("FAIL"),

  /**
   * Check is in progress.
   */
  IN_PROGRESS("IN_PROGRESS"),

  /**
   * Check is pending.
   */
  PENDING("PENDING"),

  /**
   * No active check ID is available.
   */
  NO_ACTIVE_CHECK_ID("NO_ACTIVE_CHECK_ID"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  IxsafenCheckResult(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Input is matched exactly. Unknown, differently cased or null results become $UNKNOWN, which is
   * separate from PENDING and IN_PROGRESS as well as from SUCCESS and FAIL.
   */
  public static IxsafenCheckResult safeValueOf(String rawValue) {
    for (IxsafenCheckResult value : values()) {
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
