package ota.callbacks;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Base of every BLE callback in this package, so each one must handle errors.
 */
public interface BleErrorListener {

    /**
     * Callback called whenever a BLE error occurs
     */
    void onError(BleError error);
}
