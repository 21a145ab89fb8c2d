/*
 * Supplies the module's MTU as a boxed Integer. It has no null check, unlike the object factories
 * here, because provideMtuSize returns a primitive; any exception it throws passes straight
 * through.
 */
package kaas.ble.di;

public final class MtuSizeFactory implements dagger.internal.Factory<Integer> {
  private final ConnectionModule module;

  public MtuSizeFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return proxyProvideMtuSize(module);
  }

  public static MtuSizeFactory create(ConnectionModule module) {
    return new MtuSizeFactory(module);
  }

  public static int proxyProvideMtuSize(ConnectionModule instance) {
    return instance.provideMtuSize();
  }
}
