/*
 * Supplies a BLE client: each get() runs KaasBleClient.create with the module's Application, and a
 * null result is rejected.
 */
package injection;

import inject.Factory;
import inject.Preconditions;

public final class KaasBleClientFactory implements Factory {
  private final KaasModule module;

  private KaasBleClientFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullWithMessage(module.provideKaasBleClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KaasBleClientFactory create(KaasModule module) {
    return new KaasBleClientFactory(module);
  }
}
