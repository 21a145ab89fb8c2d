package com.syvito.apollo.type;

/**
 * Method to use to upload the image
 */
public enum ImageUploadMethod {
  /**
   * Send as a POST request
   */
  POST("POST"),

  /**
   * Send as a PUT request
   */
  PUT("PUT"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ImageUploadMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Only upper-case POST and PUT match. "post", another HTTP method or null yields $UNKNOWN.
   */
  public static ImageUploadMethod safeValueOf(String rawValue) {
    for (ImageUploadMethod value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Returns the method name as is.
   */
  public String rawValue() {
    return rawValue;
  }
}
