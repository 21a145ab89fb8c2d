/*
 * Builds a PlatformUploader for Toothpick by resolving a JourneyPartRepository from the given
 * scope and passing it as the only constructor argument. getTargetScope returns the scope it
 * receives, and every annotation query answers false, so no scoping or singleton rule is declared.
 * createInstance makes a new uploader on each call.
 */
package com.app.core.io.uploader.method;

import repository.JourneyPartRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PlatformUploader__Factory implements Factory<PlatformUploader> {

  @Override
  @SuppressWarnings("unchecked")
  public PlatformUploader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PlatformUploader platformUploader = new PlatformUploader(
      (JourneyPartRepository) targetScope.getInstance(JourneyPartRepository.class)
    );
    return platformUploader;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
