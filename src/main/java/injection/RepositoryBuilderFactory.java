/*
 * Supplies the repository factory builder. get() takes a CertificatePinner from the provider and
 * passes it into provideRepositoryFactoryBuilder, which also applies the debug-dependent log level
 * and a timeout; a null result is rejected.
 */
package injection;

import com.solraria.kaas.core.repository.CertificatePinner;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class RepositoryBuilderFactory implements Factory {
  private final KaasModule module;

  private final Provider<CertificatePinner> provider;

  private RepositoryBuilderFactory(KaasModule module, Provider<CertificatePinner> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // A fresh builder comes back from the module on each call.
    return Preconditions.checkNotNullWithMessage(module.provideRepositoryFactoryBuilder(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryBuilderFactory create(KaasModule module,
      Provider<CertificatePinner> provider) {
    return new RepositoryBuilderFactory(module, provider);
  }
}
