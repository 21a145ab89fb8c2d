package com.syvito.apollo.type;

/**
 * Car Digital access provider
 */
public enum KaasProvider {
  /**
   * OTA keys
   */
  OTA_KEYS("OTA_KEYS"),

  /**
   * ContiKaas
   */
  CONTI_KAAS("CONTI_KAAS"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  KaasProvider(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Raw values use underscores, for example OTA_KEYS. "OTA KEYS" or null gives $UNKNOWN.
   */
  public static KaasProvider safeValueOf(String rawValue) {
    for (KaasProvider value : values()) {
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
