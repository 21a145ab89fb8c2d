/*
 * Builds a LogPartHelper for Toothpick from a JourneyRepository, a JourneyPartRepository and a
 * CoroutineScope, all resolved in the scope it is given. getTargetScope returns that scope
 * unchanged, and every annotation query answers false, so createInstance constructs a new helper
 * on each call.
 */
package com.app.core.journeylogging.datacollector;

import kotlinx.coroutines.CoroutineScope;

import repository.JourneyPartRepository;
import repository.JourneyRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LogPartHelper__Factory implements Factory<LogPartHelper> {

  @Override
  @SuppressWarnings("unchecked")
  public LogPartHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The CoroutineScope is looked up by type together with the name coreBackgroundCoroutineScope,
    // the same named binding the UploadMonitor factory asks for.
    LogPartHelper logPartHelper = new LogPartHelper(
      (JourneyRepository) targetScope.getInstance(JourneyRepository.class),
      (JourneyPartRepository) targetScope.getInstance(JourneyPartRepository.class),
      (CoroutineScope) targetScope.getInstance(CoroutineScope.class, "coreBackgroundCoroutineScope")
    );
    return logPartHelper;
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
