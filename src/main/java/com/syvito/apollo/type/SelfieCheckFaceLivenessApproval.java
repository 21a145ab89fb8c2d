/*
 * Records whether a selfie passed the liveness check, as LIVE or NOT_LIVE, with string conversion
 * both ways.
 */
package com.syvito.apollo.type;

public enum SelfieCheckFaceLivenessApproval {
  LIVE("LIVE"),

  NOT_LIVE("NOT_LIVE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SelfieCheckFaceLivenessApproval(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The match is exact, so "NOT_LIVE" never yields LIVE. Lowercase, padded or null input gives
   * $UNKNOWN.
   */
  public static SelfieCheckFaceLivenessApproval safeValueOf(String rawValue) {
    for (SelfieCheckFaceLivenessApproval enumValue : values()) {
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
