/*
 * Builds TransferServiceImpl objects from three injected providers. The static create builds the
 * factory itself, and newInstance builds a service from values already in hand. get pulls one
 * value from each provider and passes them to newInstance in the order protocol, submitter,
 * executor.
 */
package app.transfer;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.TransferServiceImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;

import app.transfer3.OperationSubmitter;

import inject.Factory;

import operations.RequestFactory;

import javax.inject.Provider;

public final class TransferServiceFactory implements Factory<TransferServiceImpl> {
    private final Provider<SegProtocol> protocolProvider;
    private final Provider<OperationSubmitter> settingsProvider;
    private final Provider<RequestFactory> executorProvider;

    public TransferServiceFactory(Provider<SegProtocol> protocolProvider,
                                  Provider<OperationSubmitter> settingsProvider,
                                  Provider<RequestFactory> executorProvider) {
        this.protocolProvider = protocolProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    public static TransferServiceFactory create(Provider<SegProtocol> protocolProvider,
                                                Provider<OperationSubmitter> settingsProvider,
                                                Provider<RequestFactory> executorProvider) {
        // Does the same as the constructor, offered as a static entry point.
        return new TransferServiceFactory(protocolProvider, settingsProvider, executorProvider);
    }

    public static TransferServiceImpl newInstance(SegProtocol protocol,
                                                  OperationSubmitter submitter,
                                                  RequestFactory executor) {
        return new TransferServiceImpl(protocol, submitter, executor);
    }

    @Override
    public TransferServiceImpl get() {
        // Asks each provider anew and constructs a new service on every call, so two calls give
        // two distinct instances; whether the dependencies are shared depends on the providers.
        return newInstance(protocolProvider.get(), settingsProvider.get(), executorProvider.get());
    }
}
