package com.syvito.apollo.type;

/**
 * Credit reason
 */
public enum CreditReason {
  /**
   * Referral
   */
  REFERRAL("REFERRAL"),

  /**
   * New sign up
   */
  NEW_SIGN_UP("NEW_SIGN_UP"),

  /**
   * Rental
   */
  RENTAL("RENTAL"),

  /**
   * Repay
   */
  REPAY("REPAY"),

  /**
   * Driver score reward
   */
  DRIVER_SCORE_REWARD("DRIVER_SCORE_REWARD"),

  /**
   * Gift
   */
  GIFT("GIFT"),

  /**
   * Cleaning fee
   */
  CLEANING_FEE("CLEANING_FEE"),

  /**
   * Damage
   */
  DAMAGE("DAMAGE"),

  /**
   * Battery
   */
  BATTERY("BATTERY"),

  /**
   * Refund outside rental
   */
  REFUND_OUTSIDE_RENTAL("REFUND_OUTSIDE_RENTAL"),

  /**
   * Late fee
   */
  LATE_FEE("LATE_FEE"),

  /**
   * App issue
   */
  APP_ISSUE("APP_ISSUE"),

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

  CreditReason(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Input is compared exactly against the upper-case raw values. Unmatched or null input becomes
   * $UNKNOWN, not OTHER, so the two stay distinct for callers.
   */
  public static CreditReason safeValueOf(String rawValue) {
    for (CreditReason value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Same text as the constant name.
   */
  public String rawValue() {
    return rawValue;
  }
}
