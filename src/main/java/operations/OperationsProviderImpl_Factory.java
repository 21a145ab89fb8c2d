/*
 * A Dagger factory that holds a provider of the segment protocol and builds a fresh
 * OperationsProviderImpl from it on each get().
 */
package operations;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations.OperationsProviderImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OperationsProviderImpl on the provided protocol at each call.
 */
public final class OperationsProviderImpl_Factory implements Factory<OperationsProviderImpl> {
    private final Provider<SegProtocol> segProtocolProvider;

    private OperationsProviderImpl_Factory(Provider<SegProtocol> segProtocolProvider) {
        this.segProtocolProvider = segProtocolProvider;
    }

    /**
     * The only way to build the factory: it keeps the provider and calls nothing yet.
     */
    public static OperationsProviderImpl_Factory create(Provider<SegProtocol> segProtocolProvider) {
        return new OperationsProviderImpl_Factory(segProtocolProvider);
    }

    @Override
    public OperationsProviderImpl get() {
        // The provider is asked on every call, so each instance gets whatever protocol object it
        // hands out at that moment.
        return new OperationsProviderImpl(segProtocolProvider.get());
    }
}
