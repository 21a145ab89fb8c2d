/*
 * Toothpick factory that builds RepositoryManager with its no-argument constructor and reports no
 * singleton, releasable or scope annotations.
 */
package com.drarorio.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryManager__Factory implements Factory<RepositoryManager> {
  @Override public RepositoryManager createInstance(Scope scope) {
    // Nothing is read from the scope, and each call builds a new instance.
    return new RepositoryManager();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The instance belongs to whichever scope requests it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
