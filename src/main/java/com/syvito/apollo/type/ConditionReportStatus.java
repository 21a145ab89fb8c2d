package com.syvito.apollo.type;

/**
 * Condition report status
 */
public enum ConditionReportStatus {
  /**
   * Approved
   */
  APPROVED("APPROVED"),

  /**
   * Declined
   */
  DECLINED("DECLINED"),

  /**
   * Review needed
   */
  REVIEW_NEEDED("REVIEW_NEEDED"),

  /**
   * Investigation required
   */
  INVESTIGATION_REQUIRED("INVESTIGATION_REQUIRED"),

  /**
   * New case open
   */
  NEW_CASE_OPEN("NEW_CASE_OPEN"),

  /**
   * New case closed
   */
  NEW_CASE_CLOSED("NEW_CASE_CLOSED"),

  /**
   * No new issues found
   */
  NO_NEW_ISSUES("NO_NEW_ISSUES"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ConditionReportStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the constant whose raw value equals the input exactly. Input such as "approved", or
   * null, gives $UNKNOWN instead of the exception valueOf would throw.
   */
  public static ConditionReportStatus safeValueOf(String rawValue) {
    for (ConditionReportStatus value : values()) {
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
