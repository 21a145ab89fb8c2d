package com.aldeno;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick's factory for CoroutineApiCaller, in the form of the tree's other factories:
 * RepositoryModule binds ApiCaller to it.
 */
public final class CoroutineApiCaller__Factory implements Factory<CoroutineApiCaller> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public CoroutineApiCaller createInstance(Scope scope) {
    return new CoroutineApiCaller();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
