package com.syvito.apollo.type;

/**
 * Things that can be accepted
 */
public enum Acceptables {
  /**
   * Pets are accepted
   */
  PETS("PETS"),

  /**
   * Smoking is accepted
   */
  SMOKING("SMOKING"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Acceptables(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Never throws: a null, differently cased or unlisted value falls through to $UNKNOWN.
   */
  public static Acceptables safeValueOf(String rawValue) {
    for (Acceptables value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Returns the exact string that safeValueOf matches against.
   */
  public String rawValue() {
    return rawValue;
  }
}
