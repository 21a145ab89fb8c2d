/*
 * Tracks where a selfie verification stands, from not uploaded through verifying to verified or
 * failed, with string conversion.
 */
package com.syvito.apollo.type;

public enum SelfieVerificationStatus {
  NOT_UPLOADED("NOT_UPLOADED"),

  VERIFYING("VERIFYING"),

  VERIFIED("VERIFIED"),

  FAILED("FAILED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SelfieVerificationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the constant whose string equals the input exactly. "VERIFIED" gives VERIFIED, and
   * "Verified" gives $UNKNOWN.
   */
  public static SelfieVerificationStatus safeValueOf(String rawValue) {
    for (SelfieVerificationStatus enumValue : values()) {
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
