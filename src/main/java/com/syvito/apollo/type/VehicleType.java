package com.syvito.apollo.type;

/**
 * The types of vehicles that may be rented.
 */
public enum VehicleType {
  /**
   * Each constant serializes to its own name; safeValueOf compares against these strings exactly.
   */
  CITY("CITY"),
  SALOON("SALOON"),
  FAMILY("FAMILY"),
  SUV("SUV"),
  CONVERTIBLE("CONVERTIBLE"),
  CONVERTABLE("CONVERTABLE"),
  COUPE("COUPE"),
  VAN("VAN"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VehicleType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the enum constant of this type whose serialized constant is {@code rawValue} if it exists.
   * Otherwise {@link #$UNKNOWN} is returned.
   */
  public static VehicleType safeValueOf(String rawValue) {
    // Case-sensitive: "suv" or null returns $UNKNOWN rather than throwing.
    for (VehicleType value: values()) {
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
