package blecallbacks;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of a disconnection from the vehicle.
 */
public interface DisconnectListener {
    void onDisconnected();

    void onError(BleError error);
}
