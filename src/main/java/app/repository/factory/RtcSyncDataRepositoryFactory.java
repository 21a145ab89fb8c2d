/*
 * Produces a new RtcSyncDataRepository on each get call, built around the KeyCoreManagerFactory
 * currently returned by its provider.
 */
package app.repository.factory;

import com.solraria.kaas.core.repository.data.RtcSyncDataRepository;
import com.solraria.kaas.core.repository.data.a.KeyCoreManagerFactory;

import javax.inject.Provider;

import inject.Factory;

public final class RtcSyncDataRepositoryFactory implements Factory {
  private final Provider<KeyCoreManagerFactory> provider;

  private RtcSyncDataRepositoryFactory(Provider<KeyCoreManagerFactory> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return (new RtcSyncDataRepository(provider.get()));
  }

  /**
   * Sole way to make the factory, since the constructor is private; the provider is stored as
   * given.
   */
  public static RtcSyncDataRepositoryFactory create(Provider<KeyCoreManagerFactory> provider) {
    return new RtcSyncDataRepositoryFactory(provider);
  }
}
