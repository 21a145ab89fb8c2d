package com.quarono.bluetooth;

/**
 * Told of the Bluetooth adapter's state changes.
 */
public interface BluetoothStateListener {

    enum State {
        BLUETOOTH_OFF,
        BLUETOOTH_TURNING_OFF,
        BLUETOOTH_ON,
        BLUETOOTH_TURNING_ON
    }

    void onStateChanged(State state);
}
