/*
 * Hands out the RxBleConnection held by a ConnectionModule, so every get() returns whatever
 * connection the module was built with. checkNotNull turns a null connection into a
 * NullPointerException at lookup time instead of later, at first use.
 */
package kaas.ble.di;

import com.polidea.rxandroidble2.RxBleConnection;

public final class BleConnectionFactory implements dagger.internal.Factory<RxBleConnection> {
  private final ConnectionModule module;

  public BleConnectionFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public RxBleConnection get() {
    return proxyProvideBleConnection(module);
  }

  public static BleConnectionFactory create(ConnectionModule module) {
    return new BleConnectionFactory(module);
  }

  public static RxBleConnection proxyProvideBleConnection(ConnectionModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideBleConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
