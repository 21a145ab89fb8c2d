package blecallback;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of setting the module's clock from the back end's signed time.
 */
public interface VehicleSelection {
    void onTimeSetSuccess();

    void onBleError(BleError error);
}
