package bleevent;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of reading the vehicle's synthesis.
 */
public interface BleCallback {
    void onSynthesisRead(VehicleSynthesis vehicleSynthesis);

    void onSynthesisError(BleError error);
}
