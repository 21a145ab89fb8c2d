package app.repository;

import com.solraria.kaas.core.security.core.KeyCoreRepository;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Provider;

import inject.Factory;

/**
 * Returns a new KeyCoreRepository on every get(). The RestApi is fetched from its provider
 * on each call, and create() is the only way in.
 */
public final class EncodedCommandFactory implements Factory {
  private final Provider<RestApi> restApiProvider;

  private EncodedCommandFactory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public final Object get() {
    return new KeyCoreRepository(restApiProvider.get());
  }

  public static EncodedCommandFactory create(Provider<RestApi> restApiProvider) {
    return new EncodedCommandFactory(restApiProvider);
  }
}
