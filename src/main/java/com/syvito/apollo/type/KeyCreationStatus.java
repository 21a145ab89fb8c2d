package com.syvito.apollo.type;

/**
 * State of the virtual/digital key
 */
public enum KeyCreationStatus {
  /**
   * Virtual(or digital) key creation has not started
   */
  NOT_CREATED("NOT_CREATED"),

  /**
   * Virtual(or digital) key is being created
   */
  CREATING("CREATING"),

  /**
   * Virtual(or digital) key has been created
   */
  CREATED("CREATED"),

  /**
   * Virtual(or digital) key failed to be created
   */
  FAILED("FAILED"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  KeyCreationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Unmatched or null input becomes $UNKNOWN, distinct from NOT_CREATED and FAILED, so an
   * unrecognised state maps to none of the listed key states.
   */
  public static KeyCreationStatus safeValueOf(String rawValue) {
    for (KeyCreationStatus value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
