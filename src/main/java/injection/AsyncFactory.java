/*
 * Supplies a VehicleSelection built from a RabbitBleItemSource. get() takes the source from the
 * provider, passes it to the module's provideAsync, and rejects a null result with a fixed
 * message.
 */
package injection;

import com.solraria.kaas.library.internal.vehicledata.RabbitBleItemSource;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class AsyncFactory implements Factory {
  private final KaasModule module;

  private final Provider<RabbitBleItemSource> provider;

  private AsyncFactory(KaasModule module, Provider<RabbitBleItemSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The provider is queried on every call, so whether callers share one source depends on that
    // provider.
    return Preconditions.checkNotNullWithMessage(module.provideAsync(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AsyncFactory create(KaasModule module, Provider<RabbitBleItemSource> provider) {
    return new AsyncFactory(module, provider);
  }
}
