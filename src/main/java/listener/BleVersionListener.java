package listener;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Versions of the vehicle's module and of its Bluetooth firmware, read after connecting.
 */
public interface BleVersionListener {
    void onVersionsReceived(Float csmVersion, Float bleVersion);

    void onVersionsError(BleError error);
}
