package com.solraria.kaas.ble;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;

/**
 * Provides the RxAndroidBle client on the builder's context, a new one on each call.
 */
final class EventWatcher implements Factory<RxBleClient> {
    private final ApolloGateway.Builder builder;

    private EventWatcher(ApolloGateway.Builder builder) {
        this.builder = builder;
    }

    static EventWatcher create(ApolloGateway.Builder builder) {
        return new EventWatcher(builder);
    }

    @Override
    public RxBleClient get() {
        return RxBleClient.create(builder.context);
    }
}
