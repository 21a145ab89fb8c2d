package com.syvito.apollo.type;

/**
 * Type of image
 */
public enum ImageType {
  /**
   * Avatar
   */
  AVATAR("AVATAR"),

  /**
   * Selfie
   */
  SELFIE("SELFIE"),

  /**
   * Vehicle Dashboard
   */
  VEHICLE_DASHBOARD("VEHICLE_DASHBOARD"),

  /**
   * Vehicle Condition
   */
  VEHICLE_CONDITION("VEHICLE_CONDITION"),

  /**
   * Vehicle Presentation
   */
  VEHICLE_PRESENTATION("VEHICLE_PRESENTATION"),

  /**
   * General Image
   */
  GENERAL_IMAGE("GENERAL_IMAGE"),

  /**
   * BO Notes Image
   */
  BO_NOTES_IMAGE("BO_NOTES_IMAGE"),

  /**
   * BO Notes Others
   */
  BO_NOTES_OTHERS("BO_NOTES_OTHERS"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ImageType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The BO_ values match only with their prefix. Input differing in case or spacing, or null,
   * resolves to $UNKNOWN rather than GENERAL_IMAGE.
   */
  public static ImageType safeValueOf(String rawValue) {
    for (ImageType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Identical to the constant name.
   */
  public String rawValue() {
    return rawValue;
  }
}
