/*
 * Supplies the RestApi taken from a RepositoryFactory. get() fetches the factory from the
 * provider, lets the module call getRestApi, and rejects a null result.
 */
package injection;

import com.solraria.kaas.core.repository.RepositoryFactory;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class RestApiFactory implements Factory {
  private final KaasModule module;

  private final Provider<RepositoryFactory> provider;

  private RestApiFactory(KaasModule module, Provider<RepositoryFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The factory should already be initialized by provideRepositoryFactory.
    return Preconditions.checkNotNullWithMessage(module.provideRestApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestApiFactory create(KaasModule module, Provider<RepositoryFactory> provider) {
    return new RestApiFactory(module, provider);
  }
}
