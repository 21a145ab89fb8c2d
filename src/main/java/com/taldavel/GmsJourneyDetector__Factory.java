/*
 * Toothpick factory that builds GmsJourneyDetector through its package-private injectable
 * constructor, which has no dependencies to resolve.
 */
package com.taldavel;

public final class GmsJourneyDetector__Factory implements toothpick.Factory<com.taldavel.GmsJourneyDetector> {

  @SuppressWarnings("unchecked")
  @Override
  public com.taldavel.GmsJourneyDetector createInstance(
          toothpick.Scope scope) {
    return (com.taldavel.GmsJourneyDetector) new com.taldavel.GmsJourneyDetector();
  }

  @Override
  public toothpick.Scope getTargetScope(
          toothpick.Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
