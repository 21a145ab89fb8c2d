/*
 * Lists the reasons a selfie check can give about the face in the selfie or reference image. Each
 * reason is tied to its exact string and decoded with an $UNKNOWN fallback.
 */
package com.syvito.apollo.type;

public enum SelfieCheckReason {
  FACE_CROPPED_SELFIE_IMAGE("FACE_CROPPED_SELFIE_IMAGE"),

  FACE_NOT_DETECTED_REFERENCE_IMAGE("FACE_NOT_DETECTED_REFERENCE_IMAGE"),

  FACE_NOT_DETECTED_SELFIE_IMAGE("FACE_NOT_DETECTED_SELFIE_IMAGE"),

  FACE_TOO_CLOSE_SELFIE_IMAGE("FACE_TOO_CLOSE_SELFIE_IMAGE"),

  FACE_TOO_FAR_SELFIE_IMAGE("FACE_TOO_FAR_SELFIE_IMAGE"),

  FACE_ANGLE_TOO_LARGE_SELFIE_IMAGE("FACE_ANGLE_TOO_LARGE_SELFIE_IMAGE"),

  QUALITY_TOO_LOW_SELFIE_IMAGE("QUALITY_TOO_LOW_SELFIE_IMAGE"),

  TOO_MANY_FACES_SELFIE_IMAGE("TOO_MANY_FACES_SELFIE_IMAGE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  /**
   * The string each constant carries. It is the only thing safeValueOf compares, and rawValue()
   * returns it unchanged.
   */
  private final String rawValue;

  SelfieCheckReason(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * A reason string not listed above, for example a new rejection cause, comes back as $UNKNOWN
   * rather than throwing.
   */
  public static SelfieCheckReason safeValueOf(String rawValue) {
    for (SelfieCheckReason enumValue : values()) {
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
