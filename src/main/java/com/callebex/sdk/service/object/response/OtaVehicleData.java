/*
 * Serializable record of one set of readings for a vehicle, keyed by an id fixed at construction.
 * It holds mileage and energy both at start and currently, and vehicle and SDK GPS fixes with
 * accuracy and capture times. It also holds fault and engine flags, battery voltage, door and
 * charger state, units and types, and the operation code and state it relates to. Apart from the
 * constructor, values enter only through setters. Primitive fields default to 0 or false and
 * object fields to null.
 */
package com.callebex.sdk.service.object.response;

import com.callebex.sdk.csm.DistanceType;
import com.callebex.sdk.csm.EnergyType;
import com.callebex.sdk.csm.FuelUnit;
import com.callebex.sdk.csm.OdometerUnit;
import com.callebex.sdk.service.object.DoorsState;

import java.io.Serializable;

import org.joda.time.DateTime;

public class OtaVehicleData implements Serializable {
    /**
     * Public and final: set once by the constructor, which accepts null, and read directly.
     */
    public final Long id ;
    /**
     * Set through setBleCaptured; false by default.
     */
    private boolean isBleCaptured ;
    public OtaVehicleData(Long id) {
        this.id = id;
    }
    private DateTime date ;
    private float mileageCurrent;
    private float energyCurrent;
    private boolean malfunctionIndicatorLamp;
    private int activeDtcErrorCode;
    private float gpsLatitude;
    private float gpsLongitude;
    private float gpsAccuracy;
    private float batteryVoltage;
    /**
     * Start values are ints while current values are floats, so callers must round or truncate
     * before setting them.
     */
    private int mileageStart;
    private int energyStart;
    /**
     * doorsLocked and doorsState are set independently, and nothing here keeps them consistent.
     */
    private boolean doorsLocked;
    private boolean connectedToCharger;
    private boolean engineRunning;
    private EnergyType energyType;
    private FuelUnit fuelUnit;
    private OdometerUnit odometerUnit;
    /**
     * SDK-side fix, kept apart from the vehicle GPS fields and dated by sdkGpsCaptureDate.
     */
    private float sdkGpsLatitude;
    private float sdkGpsLongitude;
    private float sdkGpsAccuracy;
    private DateTime gpsCaptureDate;
    private DateTime sdkGpsCaptureDate;
    private DistanceType distanceType ;
    private DoorsState doorsState;
    /**
     * Uses the same operation and state types that OtaEvent pairs; both are null until set.
     */
    private OtaOperation operationCode;
    private OtaState operationState;
    public void setActiveDtcErrorCode(int activeDtcErrorCode) {
        this.activeDtcErrorCode = activeDtcErrorCode;
    }
    public void setBatteryVoltage(float batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }
    public void setConnectedToCharger(boolean connectedToCharger) {
        this.connectedToCharger = connectedToCharger;
    }
    /**
     * Uses Joda DateTime, while the capture dates in OtaLastVehicleData use java.util.Date.
     */
    public void setDate(DateTime date) {
        this.date = date;
    }
    public void setDistanceType(DistanceType distanceType) {
        this.distanceType = distanceType;
    }
    public void setDoorsLocked(boolean doorsLocked) {
        this.doorsLocked = doorsLocked;
    }
    public void setDoorsState(DoorsState doorsState) {
        this.doorsState = doorsState;
    }
    public void setEnergyCurrent(float energyCurrent) {
        this.energyCurrent = energyCurrent;
    }
    public void setEnergyStart(int energyStart) {
        this.energyStart = energyStart;
    }
    public void setEnergyType(EnergyType energyType) {
        this.energyType = energyType;
    }
    public void setEngineRunning(boolean engineRunning) {
        this.engineRunning = engineRunning;
    }
    public void setFuelUnit(FuelUnit fuelUnit) {
        this.fuelUnit = fuelUnit;
    }
    public void setGpsAccuracy(float gpsAccuracy) {
        this.gpsAccuracy = gpsAccuracy;
    }
    public void setGpsCaptureDate(DateTime gpsCaptureDate) {
        this.gpsCaptureDate = gpsCaptureDate;
    }
    public void setGpsLatitude(float gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }
    public void setGpsLongitude(float gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }
    public void setBleCaptured(boolean isBleCaptured) {
        this.isBleCaptured = isBleCaptured;
    }
    public void setMalfunctionIndicatorLamp(boolean malfunctionIndicatorLamp) {
        this.malfunctionIndicatorLamp = malfunctionIndicatorLamp;
    }
    public void setMileageCurrent(float mileageCurrent) {
        this.mileageCurrent = mileageCurrent;
    }
    public void setMileageStart(int mileageStart) {
        this.mileageStart = mileageStart;
    }
    public void setOdometerUnit(OdometerUnit odometerUnit) {
        this.odometerUnit = odometerUnit;
    }
    public void setOperationCode(OtaOperation operationCode) {
        this.operationCode = operationCode;
    }
    public void setOperationState(OtaState operationState) {
        this.operationState = operationState;
    }

}
