/*
 * Toothpick factory for PauseRepo that pulls an SQLiteDatabase from the caller's scope and passes
 * it to a new PauseRepo. All flag methods report false, so nothing marks the result as scoped or
 * kept as a singleton.
 */
package com.drarorio.repository.journeys;

import android.database.sqlite.SQLiteDatabase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for class com.drarorio.repository.journeys.PauseRepo.
 */
@SuppressWarnings("unchecked")
public final class PauseRepo__Factory implements Factory<PauseRepo> {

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
  public PauseRepo createInstance(Scope scope) {
    // The scope is returned unchanged, so the lookup below uses the caller's scope.
    scope = getTargetScope(scope);
    SQLiteDatabase sqLiteDatabase = scope.getInstance(SQLiteDatabase.class);
    return new PauseRepo(sqLiteDatabase);
  }
}
