/*
 * Builds a JourneySanitiser for Toothpick. It fetches a JourneyRepository and a
 * JourneyPartRepository from the scope it is given and passes them to the constructor in that
 * order. getTargetScope returns that same scope, and every annotation query answers false, so no
 * scoping or singleton rule is declared. createInstance constructs a fresh sanitiser on each call.
 */
package com.app.core.io.uploader;

import repository.JourneyPartRepository;
import repository.JourneyRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class JourneySanitiser__Factory implements Factory<JourneySanitiser> {

  @Override
  @SuppressWarnings("unchecked")
  public JourneySanitiser createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    JourneySanitiser journeySanitiser = new JourneySanitiser(
      (JourneyRepository) targetScope.getInstance(JourneyRepository.class),
      (JourneyPartRepository) targetScope.getInstance(JourneyPartRepository.class)
    );
    return journeySanitiser;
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
