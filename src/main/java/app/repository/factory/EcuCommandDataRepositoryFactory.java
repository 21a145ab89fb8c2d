/*
 * Creates an EcuCommandDataRepository per get call, handing it whatever
 * EcuCommandSynchronizerFactory the provider returns at that moment; the factory itself is built
 * only via create.
 */
package app.repository.factory;

import com.solraria.kaas.core.repository.data.EcuCommandDataRepository;
import com.solraria.kaas.core.repository.data.a.EcuCommandSynchronizerFactory;

import javax.inject.Provider;

import inject.Factory;

public final class EcuCommandDataRepositoryFactory implements Factory {
  private final Provider<EcuCommandSynchronizerFactory> provider;

  private EcuCommandDataRepositoryFactory(Provider<EcuCommandSynchronizerFactory> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get calls yield two separate repositories.
    return (new EcuCommandDataRepository(provider.get()));
  }

  public static EcuCommandDataRepositoryFactory create(Provider<EcuCommandSynchronizerFactory> provider) {
    return new EcuCommandDataRepositoryFactory(provider);
  }
}
