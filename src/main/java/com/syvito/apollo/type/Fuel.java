package com.syvito.apollo.type;

/**
 * Fuel type
 */
public enum Fuel {
  /**
   * Petrol
   */
  PETROL("PETROL"),

  /**
   * Diesel
   */
  DIESEL("DIESEL"),

  /**
   * Electric
   */
  ELECTRIC("ELECTRIC"),

  /**
   * Hybrid Petrol/Electric
   */
  HYBRID_PETROL("HYBRID_PETROL"),

  /**
   * Hybrid Diesel/Electric
   */
  HYBRID_DIESEL("HYBRID_DIESEL"),

  /**
   * LPG
   */
  LPG("LPG"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Fuel(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Hybrid values need the full raw string, for example HYBRID_PETROL. "HYBRID" alone or
   * lower-case input gives $UNKNOWN.
   */
  public static Fuel safeValueOf(String rawValue) {
    for (Fuel value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Matches the constant name.
   */
  public String rawValue() {
    return rawValue;
  }
}
