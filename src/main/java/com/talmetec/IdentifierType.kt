package com.talmetec

/**
 * Fixed list of possible identifiers to log.
 */
public enum class IdentifierType {
  /**
   * Appending keeps existing ordinals; inserting mid-list shifts every later one.
   */
  POLICY_ID,
  USER_ID,
  DRIVER_ID,
  VEHICLE_ID,
  DEVICE_ID,
  DRIVER_VEHICLE_ID,
}
