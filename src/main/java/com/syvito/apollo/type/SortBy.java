/*
 * Lists the orderings a search result can be sorted by, converted to and from their exact strings.
 */
package com.syvito.apollo.type;

public enum SortBy {
  RECOMMENDED("RECOMMENDED"),

  DISTANCE("DISTANCE"),

  LOWEST_PRICE("LOWEST_PRICE"),

  HIGHEST_PRICE("HIGHEST_PRICE"),

  DISCOUNT("DISCOUNT"),

  REVIEW("REVIEW"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SortBy(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * An unmatched or null sort string gives $UNKNOWN. Callers must handle that constant, since no
   * default ordering is chosen here.
   */
  public static SortBy safeValueOf(String rawValue) {
    for (SortBy enumValue : values()) {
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
