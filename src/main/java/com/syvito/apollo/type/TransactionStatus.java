/*
 * Lists the states a transaction can be in, from pending and in transit to paid, used, failed or
 * canceled, with string conversion.
 */
package com.syvito.apollo.type;

public enum TransactionStatus {
  SUCCESS("SUCCESS"),

  FAILED("FAILED"),

  CANCELED("CANCELED"),

  NOT_APPLICABLE("NOT_APPLICABLE"),

  PENDING("PENDING"),

  IN_TRANSIT("IN_TRANSIT"),

  PAID("PAID"),

  USED("USED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  TransactionStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * CANCELED is spelled with one L here, so "CANCELED" matches, while "CANCELLED" gives $UNKNOWN.
   */
  public static TransactionStatus safeValueOf(String rawValue) {
    for (TransactionStatus enumValue : values()) {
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
