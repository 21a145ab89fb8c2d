package com.syvito.apollo.type;

/**
 * Summarises how many vehicles are hidden due to risk score; any unrecognised server value maps to
 * $UNKNOWN via safeValueOf.
 */
public enum VehiclesHiddenDueToRiskScoreState {
  /**
   * No vehicles hidden due to risk score
   */
  NONE("NONE"),
  /**
   * Some (but not all) vehicles hidden due to risk score
   */
  SOME("SOME"),
  /**
   * All vehicles hidden due to risk score
   */
  ALL("ALL"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehiclesHiddenDueToRiskScoreState(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehiclesHiddenDueToRiskScoreState safeValueOf(String rawValue) {
    // Exact, case-sensitive match; null also yields $UNKNOWN.
    for (VehiclesHiddenDueToRiskScoreState value: values()) {
      if (value.rawValue().equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
