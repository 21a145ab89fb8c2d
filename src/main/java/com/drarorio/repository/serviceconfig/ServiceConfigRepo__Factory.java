/*
 * Toothpick factory that builds a ServiceConfigRepo from three dependencies looked up in the
 * caller's scope. Every flag returns false, so no scope or singleton binding is declared, and each
 * call to createInstance makes a new repo.
 */
package com.drarorio.repository.serviceconfig;

import apicache.FileCache;

import data.ApiCaller;
import api.Session;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for class com.drarorio.repository.serviceconfig.ServiceConfigRepo.
 */
@SuppressWarnings("unchecked")
public final class ServiceConfigRepo__Factory implements Factory<ServiceConfigRepo> {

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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ServiceConfigRepo createInstance(Scope scope) {
    // The scope comes back unchanged, so all three lookups search the caller's scope and its
    // parents.
    scope = getTargetScope(scope);
    Session session = scope.getInstance(Session.class);
    FileCache apolloGateway = scope.getInstance(FileCache.class);
    ApiCaller apiCaller = scope.getInstance(ApiCaller.class);
    // Argument order must match the constructor: the session first, then the FileCache, then the
    // API caller.
    return new ServiceConfigRepo(session, apolloGateway, apiCaller);
  }
}
