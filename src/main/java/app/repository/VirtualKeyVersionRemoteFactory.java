package app.repository;

import com.solraria.kaas.core.security.core.ClientDeviceRepositoryImpl;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Provider;

import inject.Factory;

/**
 * Creates a new ClientDeviceRepositoryImpl on each get(), with the RestApi taken from the
 * provider at that moment.
 */
public final class VirtualKeyVersionRemoteFactory implements Factory {
  private final Provider<RestApi> restApiProvider;

  private VirtualKeyVersionRemoteFactory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public final Object get() {
    return new ClientDeviceRepositoryImpl(restApiProvider.get());
  }

  /**
   * This is the only entry point, since the constructor is private.
   */
  public static VirtualKeyVersionRemoteFactory create(Provider<RestApi> restApiProvider) {
    return new VirtualKeyVersionRemoteFactory(restApiProvider);
  }
}
