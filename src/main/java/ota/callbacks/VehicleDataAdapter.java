/*
 * Vehicle data listener with empty data callbacks; subclasses must implement onDataComplete and
 * the inherited onError.
 */
package ota.callbacks;

import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicleData;

@SuppressWarnings("WeakerAccess")
public abstract class VehicleDataAdapter extends VehicleDataListener {

    @Override
    public void onVehicleData(OtaVehicleData vehicleData) {}

    @Override
    public void onLastVehicleData(OtaLastVehicleData vehicleData) {}

    public abstract void onDataComplete();

}
