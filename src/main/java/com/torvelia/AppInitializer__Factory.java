/*
 * Toothpick factory that builds a new AppInitializer with its no-argument constructor on each
 * call, targeting whatever scope it is given. Every annotation query returns false, so instances
 * are neither cached as singletons nor marked releasable.
 */
package com.torvelia;

import com.talmetec.inject.AppInitializer;

import toothpick.Factory;
import toothpick.Scope;

public final class AppInitializer__Factory implements Factory<AppInitializer> {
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
  public AppInitializer createInstance(Scope scope) {
    // No dependencies are injected, and no instance is reused between calls.
    AppInitializer appInitializer = new AppInitializer();
    return appInitializer;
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
