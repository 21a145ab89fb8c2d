package com.syvito.apollo.type;

/**
 * The predefined types of terms a user has
 */
public enum UserTermsType {
  DVLA_ADD_TERMS("DVLA_ADD_TERMS"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  /**
   * Each constant keeps its serialized name, identical to the constant name.
   */
  UserTermsType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static UserTermsType safeValueOf(String rawValue) {
    // Exact, case-sensitive match; null input matches nothing, giving $UNKNOWN.
    for (UserTermsType value: values()) {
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
