/*
 * Names the two rental types DIT and HUB as string-backed constants.
 */
package com.syvito.apollo.type;

public enum RentalType {
  DIT("DIT"),

  HUB("HUB"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  RentalType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns DIT or HUB only for those exact strings. Anything else, null included, gives $UNKNOWN.
   */
  public static RentalType safeValueOf(String rawValue) {
    for (RentalType enumValue : values()) {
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
