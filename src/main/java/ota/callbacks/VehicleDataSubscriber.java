/*
 * Vehicle data listener with empty data callbacks; subclasses must supply onDataComplete and the
 * onError inherited from BleErrorListener.
 */
package ota.callbacks;

import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicleData;

public abstract class VehicleDataSubscriber extends VehicleDataListener {

    @Override
    public void onVehicleData(OtaVehicleData vehicleData) {
    }

    @Override
    public void onLastVehicleData(OtaLastVehicleData vehicleData) {
    }

    public abstract void onDataComplete();
}
