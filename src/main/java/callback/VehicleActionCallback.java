package callback;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of a vehicle action: taken by the module, performed (or not, when its confirmation did
 * not come), the vehicle's data read after it, or failed.
 */
public interface VehicleActionCallback {
    void onActionReceived();

    void onActionPerformed(boolean isSuccessful);

    void onVehicleDataReceived(VehicleSynthesis vehicleSynthesis);

    void onSdkBleError(BleError error);
}
