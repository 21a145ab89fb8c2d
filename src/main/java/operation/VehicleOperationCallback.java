package operation;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of a door action sent over Bluetooth LE: done (with whether the link is kept up),
 * failed, and the synthesis that the vehicle sent after it.
 */
public abstract class VehicleOperationCallback {
    public abstract void onDone();

    /** Done with the link kept up; by default the same as onDone(). */
    public void onDone(boolean connected) {
        onDone();
    }

    public abstract void onBleError(BleError error);

    public abstract void onSynthesis(VehicleSynthesis vehicleSynthesis);
}
