package com.syvito.apollo.type;

public enum SubjectType {
  USER("USER"),

  VEHICLE("VEHICLE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SubjectType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns USER or VEHICLE for exact matches; any other string or null returns $UNKNOWN.
   */
  public static SubjectType safeValueOf(String rawValue) {
    for (SubjectType enumValue : values()) {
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
