package listener;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of a connection to the vehicle's module, with the signal strength.
 */
public interface BleConnectionListener {
    void onConnected(int rssi);

    void onConnectionError(int rssi, BleError error);
}
