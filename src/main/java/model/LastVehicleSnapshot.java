/*
 * Holds the vehicle's last known state as Gson fills it from the back end's JSON, each field under
 * its serialized name. The getters return the stored values, and the three capture dates come back
 * wrapped in Capture.
 */
package model;

import com.callebex.sdk.csm.EnergyType;
import com.callebex.sdk.csm.FuelUnit;
import com.callebex.sdk.csm.OdometerUnit;
import com.callebex.sdk.service.object.DoorsState;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * The vehicle's last known state as the back end sends it; each group has its capture date.
 */
public class LastVehicleSnapshot {
    @SerializedName("captureDate") @Expose private DateTime captureDate;
    @SerializedName("doorsState") @Expose private DoorsState doorsState;
    /**
     * Primitive fields read as 0 or false when the JSON leaves them out, while the boxed Floats
     * stay null.
     */
    @SerializedName("activeDtcNumber") @Expose private int activeDtcNumber;
    @SerializedName("batteryVoltage") @Expose private Float batteryVoltage;
    @SerializedName("connectedToCharger") @Expose private boolean connectedToCharger;
    @SerializedName("energyType") @Expose private EnergyType energyType;
    @SerializedName("engineRunning") @Expose private boolean engineRunning;
    @SerializedName("fuelUnit") @Expose private FuelUnit fuelUnit;
    @SerializedName("odometerUnit") @Expose private OdometerUnit odometerUnit;
    @SerializedName("malfunctionIndicatorLamp") @Expose private boolean malfunctionIndicatorLamp;
    @SerializedName("mileage") @Expose private Float mileage;
    @SerializedName("mileageCaptureDate") @Expose private DateTime mileageCaptureDate;
    @SerializedName("energyLevel") @Expose private Float energyLevel;
    @SerializedName("energyCaptureDate") @Expose private DateTime energyCaptureDate;
    /**
     * gps is the vehicle's fix and phoneGps the phone's; either may be null.
     */
    @SerializedName("gps") @Expose private GpsSnapshot gps;
    @SerializedName("phoneGps") @Expose private GpsSnapshot phoneGps;

    /**
     * Always returns a Capture, even when the date is absent, and its getDate is then null;
     * GpsSnapshot.getCapture returns null itself in that case.
     */
    public Capture getLastCapture() {
        return new Capture(captureDate);
    }

    public DoorsState getDoorsState() {
        return doorsState;
    }

    public int getActiveDtcNumber() {
        return activeDtcNumber;
    }

    public Float getBatteryVoltage() {
        return batteryVoltage;
    }

    public boolean isConnectedToCharger() {
        return connectedToCharger;
    }

    public EnergyType getEnergyType() {
        return energyType;
    }

    public boolean isEngineRunning() {
        return engineRunning;
    }

    public FuelUnit getFuelUnit() {
        return fuelUnit;
    }

    public OdometerUnit getOdometerUnit() {
        return odometerUnit;
    }

    public boolean isMalfunctionIndicatorLamp() {
        return malfunctionIndicatorLamp;
    }

    public Float getMileage() {
        return mileage;
    }

    /**
     * Never null, like getLastCapture; check getDate for a missing date.
     */
    public Capture getMileageCapture() {
        return new Capture(mileageCaptureDate);
    }

    public Float getEnergyLevel() {
        return energyLevel;
    }

    public Capture getEnergyCapture() {
        return new Capture(energyCaptureDate);
    }

    public GpsSnapshot getGps() {
        return gps;
    }

    public GpsSnapshot getPhoneGps() {
        return phoneGps;
    }
}
