/*
 * Produces the shared RepositoryFactory. get() pulls a builder from the provider and lets the
 * module run init on the global INSTANCE with it, then returns that instance after the null check.
 */
package injection;

import com.solraria.kaas.core.repository.RepositoryFactory;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactoryFactory implements Factory {
  private final KaasModule module;

  private final Provider<RepositoryFactory.RepositoryFactoryBuilder> provider;

  private RepositoryFactoryFactory(KaasModule module,
      Provider<RepositoryFactory.RepositoryFactoryBuilder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Every call re-runs init on the same INSTANCE, so calling get() repeatedly reapplies the
    // builder each time.
    return Preconditions.checkNotNullWithMessage(module.provideRepositoryFactory(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryFactoryFactory create(KaasModule module,
      Provider<RepositoryFactory.RepositoryFactoryBuilder> provider) {
    return new RepositoryFactoryFactory(module, provider);
  }
}
