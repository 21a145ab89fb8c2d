/*
 * Toothpick factory that builds a JourneyRepo from an SQLiteDatabase found in the given scope.
 * Every annotation flag returns false, so the factory claims no scope, singleton or releasable
 * binding, and each createInstance call constructs a new repo.
 */
package com.drarorio.repository.journeys;

import android.database.sqlite.SQLiteDatabase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for class com.drarorio.repository.journeys.JourneyRepo.
 */
@SuppressWarnings("unchecked")
public final class JourneyRepo__Factory implements Factory<JourneyRepo> {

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
    // With no scope annotation, dependencies are resolved from whatever scope the caller passes
    // in.
    return scope;
  }

  @Override
  public JourneyRepo createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // SQLiteDatabase must be bound in this scope or one of its parents for the lookup to succeed.
    SQLiteDatabase sqLiteDatabase = scope.getInstance(SQLiteDatabase.class);
    return new JourneyRepo(sqLiteDatabase);
  }
}
