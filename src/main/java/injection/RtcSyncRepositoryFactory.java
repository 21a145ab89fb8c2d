/*
 * Supplies the RTC sync repository. get() obtains a RepositoryFactory from the provider, has the
 * module call getRtcSyncRepository, and rejects a null result with a fixed message.
 */
package injection;

import com.solraria.kaas.core.repository.RepositoryFactory;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class RtcSyncRepositoryFactory implements Factory {
  private final KaasModule module;

  private final Provider<RepositoryFactory> provider;

  private RtcSyncRepositoryFactory(KaasModule module, Provider<RepositoryFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The RepositoryFactory passed in must already have been through init.
    return Preconditions.checkNotNullWithMessage(module.provideRtcSyncRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RtcSyncRepositoryFactory create(KaasModule module,
      Provider<RepositoryFactory> provider) {
    return new RtcSyncRepositoryFactory(module, provider);
  }
}
