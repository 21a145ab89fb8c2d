package app.repository;

import com.solraria.kaas.core.repository.cache.VirtualKeyCache;
import com.solraria.kaas.core.repository.data.impl.VirtualKeyVersionRepository;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Provider;

import inject.Factory2;

/**
 * Builds a new VirtualKeyVersionRepository on every get(). The private constructor leaves create()
 * as the only way to obtain a factory.
 */
public final class VirtualKeyVersionFactory implements Factory2 {
  private final Provider<VirtualKeyCache> serialNumberProvider;

  private final Provider<RestApi> restApiProvider;

  private VirtualKeyVersionFactory(Provider<VirtualKeyCache> serialNumberProvider,
      Provider<RestApi> restApiProvider) {
    this.serialNumberProvider = serialNumberProvider;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked again on each call, so whether instances are shared is up to the
    // providers.
    return new VirtualKeyVersionRepository(serialNumberProvider.get(), restApiProvider.get());
  }

  public static VirtualKeyVersionFactory create(Provider<VirtualKeyCache> serialNumberProvider,
      Provider<RestApi> restApiProvider) {
      
    return new VirtualKeyVersionFactory(serialNumberProvider, restApiProvider);
  }
}
