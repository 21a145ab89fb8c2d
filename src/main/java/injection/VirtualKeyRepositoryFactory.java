/*
 * Supplies the virtual key repository. get() fetches a RepositoryFactory from the provider, lets
 * the module call getVirtualKeyRepository, and rejects a null result.
 */
package injection;

import com.solraria.kaas.core.repository.RepositoryFactory;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class VirtualKeyRepositoryFactory implements Factory {
  private final KaasModule module;

  private final Provider<RepositoryFactory> provider;

  private VirtualKeyRepositoryFactory(KaasModule module, Provider<RepositoryFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // This relies on the RepositoryFactory having been initialized, which the module's
    // provideRepositoryFactory does.
    return Preconditions.checkNotNullWithMessage(module.provideVirtualKeyRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VirtualKeyRepositoryFactory create(KaasModule module,
      Provider<RepositoryFactory> provider) {
    return new VirtualKeyRepositoryFactory(module, provider);
  }
}
