/*
 * Contract for an operation run through execute that exposes its result, plus a State enum of
 * lifecycle labels.
 */
package com.solraria.kaas.library;

public interface Callable<T, F> {

  enum State {
    PENDING("PENDING"),
    RUNNING("RUNNING"),
    COMPLETED("COMPLETED");

    private String state;

    State(String state) {
      this.state = state;
    }

    public final String getState() {
      return state;
    }
  }

  T execute() throws Throwable;

  F getResult();

  @Deprecated
  F getLegacyResult();
}
