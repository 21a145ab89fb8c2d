/*
 * Supplies a VehicleSelection from an UnsupportedBleItemSource. get() fetches the source from the
 * provider, hands it to the module's provideRxAsync, and rejects a null result with a fixed
 * message.
 */
package injection;

import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class AsyncNamedFactory implements Factory {
  private final KaasModule module;

  private final Provider<UnsupportedBleItemSource> provider;

  private AsyncNamedFactory(KaasModule module, Provider<UnsupportedBleItemSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here: each call asks the provider again and re-runs the module method.
    return Preconditions.checkNotNullWithMessage(module.provideRxAsync(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AsyncNamedFactory create(KaasModule module,
      Provider<UnsupportedBleItemSource> provider) {
    return new AsyncNamedFactory(module, provider);
  }
}
