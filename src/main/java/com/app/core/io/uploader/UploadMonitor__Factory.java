/*
 * Builds an UploadMonitor for Toothpick from five dependencies resolved in the scope it is given:
 * a WakeUpManager, a JourneySanitiser, both journey repositories and a background CoroutineScope.
 * getTargetScope returns that scope unchanged, and every annotation query answers false.
 * createInstance therefore constructs a new monitor on each call, with no scope or singleton rule
 * declared.
 */
package com.app.core.io.uploader;

import kotlinx.coroutines.CoroutineScope;

import app.connectivity.WakeUpManager;

import repository.JourneyPartRepository;
import repository.JourneyRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UploadMonitor__Factory implements Factory<UploadMonitor> {

  @Override
  @SuppressWarnings("unchecked")
  public UploadMonitor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The CoroutineScope is looked up by type together with the name coreBackgroundCoroutineScope,
    // so a binding under that exact name must exist in the scope.
    UploadMonitor uploadMonitor = new UploadMonitor(
      (WakeUpManager) targetScope.getInstance(WakeUpManager.class),
      (JourneySanitiser) targetScope.getInstance(JourneySanitiser.class),
      (JourneyRepository) targetScope.getInstance(JourneyRepository.class),
      (JourneyPartRepository) targetScope.getInstance(JourneyPartRepository.class),
      (CoroutineScope) targetScope.getInstance(CoroutineScope.class, "coreBackgroundCoroutineScope")
    );
    return uploadMonitor;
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
