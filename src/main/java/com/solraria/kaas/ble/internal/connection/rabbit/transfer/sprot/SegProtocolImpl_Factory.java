/*
 * Supplies SegProtocolImpl instances to Dagger, pulling the BLE connection and MTU from providers
 * when get() is called.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import com.polidea.rxandroidble2.RxBleConnection;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SegProtocolImpl_Factory implements Factory<SegProtocolImpl> {
    private final Provider<RxBleConnection> connectionProvider;

    private final Provider<Integer> mtuProvider;

    public SegProtocolImpl_Factory(Provider<RxBleConnection> connectionProvider,
            Provider<Integer> mtuProvider) {
        this.connectionProvider = connectionProvider;
        this.mtuProvider = mtuProvider;
    }

    @Override
    public SegProtocolImpl get() {
        // Each call asks both providers again and builds a new instance; the Integer MTU is
        // unboxed, so a null would throw NullPointerException.
        return newInstance(connectionProvider.get(), mtuProvider.get());
    }

    public static SegProtocolImpl_Factory create(Provider<RxBleConnection> connectionProvider,
            Provider<Integer> mtuProvider) {
        return new SegProtocolImpl_Factory(connectionProvider, mtuProvider);
    }

    /**
     * Static path for building an instance directly from values.
     */
    public static SegProtocolImpl newInstance(RxBleConnection connection, int mtu) {
        return new SegProtocolImpl(connection, mtu);
    }
}
