/*
 * Guard that rejects starting an operation unless its state is still PENDING.
 */
package com.solraria.kaas.library;

public final class OperationGuard<T, F> {

  /**
   * Checks the state pending
   */
  public static void checkPending(Callable callable, Callable.State state) {
    // Only state is compared; the callable argument is ignored.
    if (state != Callable.State.PENDING) {
      throw new IllegalStateException("The operation is already running or has already completed");
    }
  }
}
