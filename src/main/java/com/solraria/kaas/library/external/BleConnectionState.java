package com.solraria.kaas.library.external;

/**
 * The state of the Bluetooth LE link to the selected key's vehicle.
 */
public enum BleConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
