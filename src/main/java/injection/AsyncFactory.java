package injection;

import com.solraria.kaas.library.internal.source.AsyncItemSource;

import inject.Factory2;
import inject.Preconditions;
import source.ItemSource;

import javax.inject.Provider;

/**
 * Feeds provideAsync, the ItemSource backed by AsyncItemSource; AsyncNamedFactory serves the one
 * backed by UnsupportedBleItemSource.
 */
public final class AsyncFactory implements Factory2 {
  private final KaasModule module;

  private final Provider<AsyncItemSource> provider;

  private AsyncFactory(KaasModule module, Provider<AsyncItemSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return (ItemSource) Preconditions.checkNotNullWithMessage(module.provideAsync(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AsyncFactory create(KaasModule module, Provider<AsyncItemSource> provider) {
    return new AsyncFactory(module, provider);
  }
}
