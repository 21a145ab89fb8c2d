/*
 * Supplies the client device object. get() takes a RepositoryFactory from the provider and lets
 * the module call getClientDeviceRepository on it, then rejects a null result with a fixed
 * message.
 */
package injection;

import com.solraria.kaas.core.repository.RepositoryFactory;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

/**
 * The module method is named for a repository but returns a ClientDeviceUpdater.
 */
public final class ClientDeviceRepositoryFactory implements Factory {
  private final KaasModule module;

  private final Provider<RepositoryFactory> provider;

  private ClientDeviceRepositoryFactory(KaasModule module, Provider<RepositoryFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The RepositoryFactory must already have been through init, which the module's
    // provideRepositoryFactory performs before returning it.
    return Preconditions.checkNotNullWithMessage(module.provideClientDeviceRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientDeviceRepositoryFactory create(KaasModule module,
      Provider<RepositoryFactory> provider) {
    return new ClientDeviceRepositoryFactory(module, provider);
  }
}
