package com.talmetec

/**
 * Fixed list of possible reasons to log for a tag.
 */
public enum class TagReason {
  /**
   * Declaration order defines each ordinal and the order of values().
   */
  TAG_PERIOD_TIMEOUT,
  TAG_LOCKED,
  UNSPECIFIED,
}
