/*
 * Names the upload method, PUT or POST, as string-backed constants.
 */
package com.syvito.apollo.type;

public enum UploadMethod {
  PUT("PUT"),

  POST("POST"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  UploadMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The match is exact, so "post" gives $UNKNOWN rather than POST, and so does null.
   */
  public static UploadMethod safeValueOf(String rawValue) {
    for (UploadMethod enumValue : values()) {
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
