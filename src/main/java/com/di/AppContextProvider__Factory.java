/*
 * Toothpick factory that builds an AppContextProvider from the Context bound in the requesting
 * scope. Every annotation flag is false, so the factory declares no scope, singleton or releasable
 * binding, and getTargetScope returns the scope it is given unchanged.
 */
package com.di;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class AppContextProvider__Factory implements Factory<AppContextProvider> {
  @Override
  public AppContextProvider createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope);
    Context context = appScope.getInstance(Context.class);
    return new AppContextProvider(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
