/*
 * Toothpick factory that builds a ScoreDetailsRepo from the Session, FileCache and ApiCaller bound
 * in the requesting scope, fetched in the order the constructor takes them. All annotation flags
 * are false, so no scope, singleton or releasable binding is declared, and the target scope is the
 * scope passed in.
 */
package com.di;

import data.ApiCaller;
import api.Session;

import apicache.FileCache;

import toothpick.Factory;
import toothpick.Scope;

public final class ScoreDetailsRepo__Factory implements Factory<ScoreDetailsRepo> {
  @Override
  public ScoreDetailsRepo createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope);
    Session session = appScope.getInstance(Session.class);
    FileCache store = appScope.getInstance(FileCache.class);
    ApiCaller apiCaller = appScope.getInstance(ApiCaller.class);
    return new ScoreDetailsRepo(session, store, apiCaller);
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
