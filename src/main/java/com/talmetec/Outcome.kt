package com.talmetec

/**
 * Fixed list of possible outcomes to log.
 */
public enum class Outcome {
  /**
   * Ordinals follow declaration order, so new constants belong at the end.
   */
  SUCCESS,
  FAILURE,
  RETRY,
}
