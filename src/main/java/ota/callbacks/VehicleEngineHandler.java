/*
 * Vehicle data listener with empty data callbacks; subclasses must supply onEngineComplete and the
 * onError inherited from BleErrorListener.
 */
package ota.callbacks;

import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicleData;

public abstract class VehicleEngineHandler extends VehicleDataListener {

    @Override
    public void onVehicleData(OtaVehicleData vehicleData) {
    }

    @Override
    public void onLastVehicleData(OtaLastVehicleData vehicleData) {
    }

    public abstract void onEngineComplete();

}
