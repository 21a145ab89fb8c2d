package blecallback;

import callback.VehicleActionCallback;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Outcome of an engine action sent over Bluetooth LE, as the service's callbacks name it: done
 * once the module took it, failed, and the synthesis that the vehicle sent after it. Engine
 * actions wait for no confirmation.
 */
public abstract class KeyService implements VehicleActionCallback {
    public abstract void onBleSuccess();

    public abstract void onBleError(BleError error);

    public abstract void onSynthesis(VehicleSynthesis vehicleSynthesis);

    @Override
    public final void onActionReceived() {
        onBleSuccess();
    }

    @Override
    public final void onActionPerformed(boolean isSuccessful) {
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
