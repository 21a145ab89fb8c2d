/*
 * Builds an AuthManager for Toothpick dependency injection. createInstance takes a Session, a
 * RepositoryDb and an ApiCaller from the target scope and passes them to the constructor in that
 * order. Each annotation flag returns false, so Toothpick sees no scope, singleton or releasable
 * marking on AuthManager.
 */
package com.auth;

import com.drarorio.repository.internal.RepositoryDb;

import data.ApiCaller;
import api.Session;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthManager__Factory implements Factory<AuthManager> {
  @Override
  public AuthManager createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so all three dependencies come from the
    // caller's own scope.
    Scope toothpickRegistryTargetScope = getTargetScope(scope);
    Session session = toothpickRegistryTargetScope.getInstance(Session.class);
    RepositoryDb repositoryDb = toothpickRegistryTargetScope.getInstance(RepositoryDb.class);
    ApiCaller apiCaller = toothpickRegistryTargetScope.getInstance(ApiCaller.class);
    AuthManager authManager = new AuthManager(session, repositoryDb, apiCaller);
    return authManager;
  }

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
  public boolean hasProvidesReleasableAnnotation() {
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
