package operation;

import callback.VehicleActionCallback;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of a vehicle action sent over Bluetooth LE, as the service's callbacks name it: taken by
 * the module (onDone()), performed with its confirmation (onDone(boolean), door actions only),
 * failed, and the synthesis that the vehicle sent after it.
 */
public abstract class VehicleOperationCallback implements VehicleActionCallback {
    public abstract void onDone();

    /** The action's confirmation; actions without one don't hear it. */
    public void onDone(boolean isSuccessful) {
    }

    public abstract void onBleError(BleError error);

    public abstract void onSynthesis(VehicleSynthesis vehicleSynthesis);

    @Override
    public final void onActionReceived() {
        onDone();
    }

    @Override
    public final void onActionPerformed(boolean isSuccessful) {
        onDone(isSuccessful);
    }

    @Override
    public final void onVehicleDataReceived(VehicleSynthesis vehicleSynthesis) {
        onSynthesis(vehicleSynthesis);
    }

    @Override
    public final void onSdkBleError(BleError error) {
        onBleError(error);
    }
}
