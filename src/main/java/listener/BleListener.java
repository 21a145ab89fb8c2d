package listener;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Signal strength readings of the link to the vehicle.
 */
public interface BleListener {
    void onRssiRead(int rssi, int battery);

    void onError(BleError error);
}
