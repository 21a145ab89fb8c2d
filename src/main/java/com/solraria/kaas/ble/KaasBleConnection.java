package com.solraria.kaas.ble;

/**
 * A Bluetooth LE link to a car module.
 */
public interface KaasBleConnection {

    enum BleConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED;

        public final boolean isConnected() {
            return this == CONNECTED;
        }
    }
}
