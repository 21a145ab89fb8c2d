/*
 * Resolves ClientContext to the TransferServiceImpl from its Provider through
 * ConnectionModule.provideTransferService. A null module result throws NullPointerException via
 * checkNotNull. There is no static create() here, so the factory is built with its constructor.
 */
package kaas.ble.di;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.TransferServiceImpl;

import javax.inject.Provider;

import services.ClientContext;

public final class TransferServiceFactory implements dagger.internal.Factory<ClientContext> {
  private final ConnectionModule module;

  private final Provider<TransferServiceImpl> transferServiceProvider;

  public TransferServiceFactory(ConnectionModule module,
      Provider<TransferServiceImpl> transferServiceProvider) {
    this.module = module;
    this.transferServiceProvider = transferServiceProvider;
  }

  @Override
  public ClientContext get() {
    // Each call asks the provider again; the factory holds no instance.
    return proxyProvideTransferService(module, transferServiceProvider.get());
  }

  public static ClientContext proxyProvideTransferService(ConnectionModule instance,
      TransferServiceImpl transferService) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideTransferService(transferService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
