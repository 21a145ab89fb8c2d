/*
 * Value wrapper around an int result code, with value equality and a fixed text for each known
 * code.
 */
package com.solraria.kaas.core.security.core;

import java.util.Objects;

public final class KeyResult {
  private final int function;

  private KeyResult(int function) {
    this.function = function;
  }

  /**
   * Also equals a boxed Integer holding the same code, so KeyResult.of(-2).equals(-2) is true; any
   * other type never matches.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof Integer) {
      KeyResult result = new KeyResult(((Integer) other).intValue());
      return this.function == result.function;
    }
    if (KeyResult.class != other.getClass()) {
      return false;
    }
    KeyResult result = (KeyResult) other;
    return this.function == result.function;
  }

  public static KeyResult of(int function) {
    return new KeyResult(function);
  }

  /**
   * Objects.hash gives 31 + function, so equal codes hash equally, as equals requires.
   */
  @Override
  public final int hashCode() {
    return Objects.hash(this.function);
  }

  public final int getFunction() {
    return this.function;
  }

  @Override
  public final String toString() {
    // -2 maps to Invalid key, -1 to Invalid, 0 to an empty message and every other code to Unknown
    // error.
    int code = this.function;
    switch (code) {
      case -2:
        return "Invalid key";
      case -1:
        return "Invalid";
      case 0:
        return "";
      default:
        return "Unknown error";
    }
  }
}
