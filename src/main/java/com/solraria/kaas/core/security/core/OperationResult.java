/*
 * Int result code wrapper whose only success value is 0. It compares by value, also against a
 * boxed Integer, and prints no text for success.
 */
package com.solraria.kaas.core.security.core;

import java.util.Objects;

public final class OperationResult {
  private final int function;

  private OperationResult(int function) {
    this.function = function;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // OperationResult.of(3).equals(3) is true because the Integer is wrapped and its code
    // compared.
    if (other instanceof Integer) {
      OperationResult result = new OperationResult(((Integer) other).intValue());
      return this.function == result.function;
    }
    if (OperationResult.class != other.getClass()) {
      return false;
    }
    OperationResult result = (OperationResult) other;
    return this.function == result.function;
  }

  public static OperationResult of(int function) {
    return new OperationResult(function);
  }

  public final boolean isSuccess() {
    return this.function == 0;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.function);
  }

  @Override
  public final String toString() {
    // Any non-zero code, such as -1, prints as Unknown error.
    int code = this.function;
    return code != 0 ? "Unknown error" : "";
  }
}
