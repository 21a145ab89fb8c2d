package com.talmetec

/**
 * Fixed list of possible entities to identify.
 */
public enum class EntityType {
  /**
   * Reordering these constants changes every ordinal stored or compared elsewhere.
   */
  POLICY,
  DRIVER,
  VEHICLE,
}
