/*
 * Builds a new ClientDeviceDataRepository on every get call, pulling a fresh KeyCoreFactory from
 * the provider each time; instances come only through the static create method.
 */
package app.repository.factory;

import com.solraria.kaas.core.repository.data.ClientDeviceDataRepository;
import com.solraria.kaas.core.repository.data.a.KeyCoreFactory;

import javax.inject.Provider;

import inject.Factory;

public final class ClientDeviceDataRepositoryFactory implements Factory {
  private final Provider<KeyCoreFactory> provider;

  private ClientDeviceDataRepositoryFactory(Provider<KeyCoreFactory> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return (new ClientDeviceDataRepository(provider.get()));
  }

  public static ClientDeviceDataRepositoryFactory create(Provider<KeyCoreFactory> provider) {
    return new ClientDeviceDataRepositoryFactory(provider);
  }
}
