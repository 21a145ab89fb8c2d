/*
 * Each get() call builds a new VirtualKeyRepositoryImpl from the database its provider supplies
 * then, caching nothing. The constructor is private, so instances of the factory come only from
 * create.
 */
package com.solraria.kaas.core.repository.cache;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VirtualKeyRepositoryImplFactory implements Factory {
  private final Provider<RepositoryDatabase> databaseProvider;

  private VirtualKeyRepositoryImplFactory(Provider<RepositoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VirtualKeyRepositoryImpl get() {
    return new VirtualKeyRepositoryImpl(databaseProvider.get());
  }

  public static VirtualKeyRepositoryImplFactory create(
      Provider<RepositoryDatabase> databaseProvider) {
    return new VirtualKeyRepositoryImplFactory(databaseProvider);
  }
}
