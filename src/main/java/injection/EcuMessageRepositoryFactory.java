/*
 * Supplies the ECU message repository. get() pulls a RepositoryFactory from the provider, passes
 * it to the module's getter wrapper, and rejects a null result.
 */
package injection;

import com.solraria.kaas.core.repository.RepositoryFactory;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class EcuMessageRepositoryFactory implements Factory {
  private final KaasModule module;

  private final Provider<RepositoryFactory> provider;

  private EcuMessageRepositoryFactory(KaasModule module, Provider<RepositoryFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // A factory that has not been through init may not yield a repository, which would fail the
    // null check here.
    return Preconditions.checkNotNullWithMessage(module.provideEcuMessageRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EcuMessageRepositoryFactory create(KaasModule module, Provider<RepositoryFactory> provider) {
    return new EcuMessageRepositoryFactory(module, provider);
  }
}
