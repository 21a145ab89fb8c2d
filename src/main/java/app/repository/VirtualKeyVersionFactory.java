/*
 * Supplies a new VirtualKeyRepositoryImpl on every get(), with the rest API and the local
 * virtual-key cache requested from their providers at call time.
 */
package app.repository;

import com.solraria.kaas.core.repository.cache.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Provider;

import inject.Factory;

/**
 * Builds a new VirtualKeyRepositoryImpl on every get(). The private constructor leaves create()
 * as the only way to obtain a factory.
 */
public final class VirtualKeyVersionFactory implements Factory {
  private final Provider<VirtualKeyRepository> serialNumberProvider;

  private final Provider<RestApi> restApiProvider;

  private VirtualKeyVersionFactory(Provider<VirtualKeyRepository> serialNumberProvider,
      Provider<RestApi> restApiProvider) {
    this.serialNumberProvider = serialNumberProvider;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public final Object get() {
    // The cache provider, held as serialNumberProvider, is passed second because
    // VirtualKeyRepositoryImpl takes the rest API first, while create() takes the two providers in
    // the opposite order.
    return new VirtualKeyRepositoryImpl(restApiProvider.get(), serialNumberProvider.get());
  }

  public static VirtualKeyVersionFactory create(Provider<VirtualKeyRepository> serialNumberProvider,
      Provider<RestApi> restApiProvider) {
      
    return new VirtualKeyVersionFactory(serialNumberProvider, restApiProvider);
  }
}
