/*
 * Resolves OperationSubmitter to the TransferOperationQueueImpl supplied by its Provider, passing
 * it through ConnectionModule.provideTransferOperationQueue. Each get() asks the provider again
 * and keeps nothing, so whether all submitters share one queue depends on that provider.
 */
package kaas.ble.di;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization.TransferOperationQueueImpl;

import javax.inject.Provider;

import app.transfer3.OperationSubmitter;

public final class TransferOperationQueueFactory implements dagger.internal.Factory<OperationSubmitter> {
  private final ConnectionModule module;

  private final Provider<TransferOperationQueueImpl> transferOperationQueueProvider;

  public TransferOperationQueueFactory(ConnectionModule module,
      Provider<TransferOperationQueueImpl> transferOperationQueueProvider) {
    this.module = module;
    this.transferOperationQueueProvider = transferOperationQueueProvider;
  }

  @Override
  public OperationSubmitter get() {
    // Any exception from building the queue implementation surfaces here, before the module is
    // called.
    return proxyProvideTransferOperationQueue(module, transferOperationQueueProvider.get());
  }

  public static TransferOperationQueueFactory create(ConnectionModule module,
      Provider<TransferOperationQueueImpl> transferOperationQueueProvider) {
    return new TransferOperationQueueFactory(module, transferOperationQueueProvider);
  }

  public static OperationSubmitter proxyProvideTransferOperationQueue(ConnectionModule instance,
      TransferOperationQueueImpl transferOperationQueue) {
    // A null result from the module becomes a NullPointerException with the fixed message, so
    // callers never receive a null submitter.
    return dagger.internal.Preconditions.checkNotNull(instance.provideTransferOperationQueue(transferOperationQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
