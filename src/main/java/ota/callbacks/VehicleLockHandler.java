/*
 * Vehicle data listener with empty data callbacks; subclasses must supply onLockComplete and the
 * onError inherited from BleErrorListener.
 */
package ota.callbacks;

import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicleData;

public abstract class VehicleLockHandler extends VehicleDataListener {

    @Override
    public void onVehicleData(OtaVehicleData vehicleData) {
    }

    @Override
    public void onLastVehicleData(OtaLastVehicleData vehicleData) {
    }

    public abstract void onLockComplete();

}
