/*
 * Vehicle data listener whose callbacks, including the added disconnect and connection-change
 * hooks, are all empty defaults; subclasses override what they need and must implement onError.
 */
package ota.callbacks;

import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicleData;

public abstract class VehicleStatusAdapter extends VehicleDataListener {

    public void onDisconnected() {
    }

    /**
     * @param isConnected True if vehicle is connected
     */
    public void onConnectionChanged(boolean isConnected) {
    }

    @Override
    public void onVehicleData(OtaVehicleData vehicleData) {
    }

    @Override
    public void onLastVehicleData(OtaLastVehicleData vehicleData) {
    }

}
