/*
 * Records whether a selfie face comparison matched, as MATCH or NOT_MATCH, with string conversion
 * both ways.
 */
package com.syvito.apollo.type;

public enum SelfieCheckFaceComparisonApproval {
  MATCH("MATCH"),

  NOT_MATCH("NOT_MATCH"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SelfieCheckFaceComparisonApproval(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * "MATCH" and "NOT_MATCH" cannot be confused under equals, so neither is ever returned for the
   * other. Any other input gives $UNKNOWN.
   */
  public static SelfieCheckFaceComparisonApproval safeValueOf(String rawValue) {
    for (SelfieCheckFaceComparisonApproval enumValue : values()) {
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
