package blecore;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of a scan for the vehicle.
 */
public interface ScanCallback {
    void onScanTimeout();

    void onError(BleError error);
}
