/*
 * Each get() call builds a new EcuCommandRepositoryImpl from the database the provider returns at
 * that moment, and caches nothing itself. The constructor is private, so instances come only from
 * create.
 */
package com.solraria.kaas.core.repository.cache;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EcuCommandRepositoryImplFactory implements Factory {
  private final Provider<RepositoryDatabase> databaseProvider;

  private EcuCommandRepositoryImplFactory(Provider<RepositoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EcuCommandRepositoryImpl get() {
    return new EcuCommandRepositoryImpl(databaseProvider.get());
  }

  public static EcuCommandRepositoryImplFactory create(
      Provider<RepositoryDatabase> databaseProvider) {
    return new EcuCommandRepositoryImplFactory(databaseProvider);
  }
}
