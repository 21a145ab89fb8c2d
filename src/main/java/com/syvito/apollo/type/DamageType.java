package com.syvito.apollo.type;

/**
 * Type of car damage
 */
public enum DamageType {
  /**
   * Dent
   */
  DENT("DENT"),

  /**
   * Scratch
   */
  SCRATCH("SCRATCH"),

  /**
   * Chip
   */
  CHIP("CHIP"),

  /**
   * Crack
   */
  CRACK("CRACK"),

  /**
   * Other
   */
  OTHER("OTHER"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DamageType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Unmatched, differently cased or null input yields $UNKNOWN rather than OTHER, so the two
   * remain distinguishable.
   */
  public static DamageType safeValueOf(String rawValue) {
    for (DamageType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Equal to the constant name.
   */
  public String rawValue() {
    return rawValue;
  }
}
