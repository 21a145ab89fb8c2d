/*
 * Supplies the ECU command repository. get() obtains a RepositoryFactory from the provider, has
 * the module call getEcuCommandRepository on it, and rejects a null result.
 */
package injection;

import com.solraria.kaas.core.repository.RepositoryFactory;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class EcuCommandRepositoryFactory implements Factory {
  private final KaasModule module;

  private final Provider<RepositoryFactory> provider;

  private EcuCommandRepositoryFactory(KaasModule module, Provider<RepositoryFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // This depends on the factory having been initialized, which provideRepositoryFactory does
    // before handing it out.
    return Preconditions.checkNotNullWithMessage(module.provideEcuCommandRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EcuCommandRepositoryFactory create(KaasModule module,
      Provider<RepositoryFactory> provider) {
    return new EcuCommandRepositoryFactory(module, provider);
  }
}
