package ota.callbacks;

import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicleData;

/**
 * Vehicle data callbacks that do nothing by default; subclasses override what they need.
 */
public abstract class VehicleDataListener implements BleErrorListener {

    /**
     * Does nothing by default. onError from BleErrorListener stays abstract, so every subclass
     * must implement it.
     */
    public void onVehicleData(OtaVehicleData vehicleData) {
    }

    public void onLastVehicleData(OtaLastVehicleData vehicleData) {
    }

}
