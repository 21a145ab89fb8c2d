package blecallback;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of a vehicle action sent over Bluetooth LE: done, failed, and the synthesis that the
 * vehicle sent after it.
 */
public abstract class KeyService {
    public abstract void onBleSuccess();

    public abstract void onBleError(BleError error);

    public abstract void onSynthesis(VehicleSynthesis vehicleSynthesis);
}
