package com.callebex.sdk.service.ble.enumerator;

/**
 * State of the phone's Bluetooth and of the link to the vehicle.
 */
public enum BluetoothState {
    BLUETOOTH_NOT_AVAILABLE,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_PERMISSION_NOT_GRANTED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY,
    SCANNING,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
