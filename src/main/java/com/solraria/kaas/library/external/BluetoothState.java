package com.solraria.kaas.library.external;

/**
 * Whether the phone is ready for Bluetooth LE, and what stands in the way when it is not.
 */
public enum BluetoothState {
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY
}
