package com.syvito.apollo.type;

/**
 * Vehicle features
 */
public enum Features {
  /**
   * Vehicle has parking assist
   */
  PARKING_ASSIST("PARKING_ASSIST"),

  /**
   * Vehicle has sat nav
   */
  SAT_NAV("SAT_NAV"),

  /**
   * Vehicle has bluetooth
   */
  BLUETOOTH("BLUETOOTH"),

  /**
   * Vehicle has a roof rack
   */
  ROOF_RACK("ROOF_RACK"),

  /**
   * Vehicle has climate control
   */
  CLIMATE_CONTROL("CLIMATE_CONTROL"),

  /**
   * Vehicle has parking sensors
   */
  PARKING_SENSORS("PARKING_SENSORS"),

  /**
   * Vehicle has usb connections
   */
  USB_CONNECTION("USB_CONNECTION"),

  /**
   * Vehicle has heated seats
   */
  HEATED_SEATS("HEATED_SEATS"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Features(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Maps one string to one feature. Unrecognised strings, differently cased ones and null each
   * become $UNKNOWN, so several inputs can yield the same constant.
   */
  public static Features safeValueOf(String rawValue) {
    for (Features value : values()) {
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
