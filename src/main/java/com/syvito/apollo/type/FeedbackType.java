package com.syvito.apollo.type;

/**
 * The type of feedback the customer wishes to provide.
 */
public enum FeedbackType {
  /**
   * Product feedback.
   */
  PRODUCT("PRODUCT"),

  /**
   * Reporting a bug or app issue.
   */
  BUG("BUG"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FeedbackType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Exact, case-sensitive lookup. Unmatched or null input gives $UNKNOWN.
   */
  public static FeedbackType safeValueOf(String rawValue) {
    for (FeedbackType value : values()) {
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
