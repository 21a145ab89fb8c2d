/*
 * Maps raw language strings from the schema to constants, with $UNKNOWN as the fallback.
 */
package com.syvito.apollo.type;

/**
 * Language
 */
public enum Language {
  /**
   * English
   */
  EN("EN"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Language(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Exact, case-sensitive match over all constants, so "en" or null gives $UNKNOWN rather than an
   * exception.
   */
  public static Language safeValueOf(String rawValue) {
    for (Language value : values()) {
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
