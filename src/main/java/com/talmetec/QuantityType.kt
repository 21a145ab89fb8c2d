package com.talmetec

/**
 * Fixed list of possible quantity measurements to log.
 */
public enum class QuantityType {
  /**
   * Ordinal and values() order follow this declaration order exactly.
   */
  DATE,
  DURATION,
  DISTANCE,
}
