/*
 * Resolves SegProtocol to the SegProtocolImpl from its Provider by way of
 * ConnectionModule.provideSegProtocol. The factory stores only the module and the provider; each
 * get() asks the provider again, so that provider decides how many SegProtocolImpl instances
 * exist. create() is a plain wrapper around the constructor.
 */
package kaas.ble.di;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolImpl;

import javax.inject.Provider;

public final class SegProtocolFactory implements dagger.internal.Factory<SegProtocol> {
  private final ConnectionModule module;

  private final Provider<SegProtocolImpl> segProtocolProvider;

  public SegProtocolFactory(ConnectionModule module,
      Provider<SegProtocolImpl> segProtocolProvider) {
    this.module = module;
    this.segProtocolProvider = segProtocolProvider;
  }

  @Override
  public SegProtocol get() {
    // The implementation is fetched first and handed to the module, which returns it as the
    // interface type.
    return proxyProvideSegProtocol(module, segProtocolProvider.get());
  }

  public static SegProtocolFactory create(ConnectionModule module,
      Provider<SegProtocolImpl> segProtocolProvider) {
    return new SegProtocolFactory(module, segProtocolProvider);
  }

  /**
   * Usable without a factory instance; the module's result is passed to dagger.internal.Preconditions.checkNotNull with the
   * null-return message.
   */
  public static SegProtocol proxyProvideSegProtocol(ConnectionModule instance,
      SegProtocolImpl segProtocol) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideSegProtocol(segProtocol), "Cannot return null from a non-@Nullable @Provides method");
  }
}
