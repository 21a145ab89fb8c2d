/*
 * Each get() call builds a new EcuMessageRepositoryImpl from whatever database the provider
 * returns then, without caching it. The constructor is private, so create is the only way to
 * obtain the factory.
 */
package com.solraria.kaas.core.repository.cache;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EcuMessageRepositoryImplFactory implements Factory {
  private final Provider<RepositoryDatabase> databaseProvider;

  private EcuMessageRepositoryImplFactory(Provider<RepositoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EcuMessageRepositoryImpl get() {
    return new EcuMessageRepositoryImpl(databaseProvider.get());
  }

  public static EcuMessageRepositoryImplFactory create(
      Provider<RepositoryDatabase> databaseProvider) {
    return new EcuMessageRepositoryImplFactory(databaseProvider);
  }
}
