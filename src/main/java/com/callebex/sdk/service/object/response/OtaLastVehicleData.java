/*
 * Serializable snapshot of a vehicle's last-known readings. These cover mileage and its unit,
 * energy type, unit and level, a vehicle GPS position and a separate SDK-side position with
 * accuracy. They also cover engine and fault-lamp state, battery voltage, the active fault-code
 * count, door state and charger connection. Most groups carry their own capture date, plus one
 * overall capture date. Boxed Float fields stay null until set, while primitive fields default to
 * 0 or false, so an unset SDK coordinate reads the same as a real 0. Accessors only store and
 * return values, without checks.
 */
package com.callebex.sdk.service.object.response;

import com.callebex.sdk.csm.EnergyType;
import com.callebex.sdk.csm.FuelUnit;
import com.callebex.sdk.csm.OdometerUnit;
import com.callebex.sdk.service.object.DoorsState;

import java.io.Serializable;
import java.util.Date;

public class OtaLastVehicleData implements Serializable {
    
    /*********************
     * Mileage
     ********************/
    // Mileage
    private Float mileage;
    // Date mileage capture
    private Date lastMileageCaptureDate;
    // Odometer Unit
    private OdometerUnit odometerUnit;
    
    
    /********************
     * Energy
     ********************/
    // Energy unit
    private FuelUnit fuelUnit;
    
    // Energy type
    private EnergyType energyType;
    
    // Energy level
    private Float energyLevel;
    
    // Date energy Capture
    private Date lastEnergyCaptureDate;
    
    /*********************
     * GPS
     *********************/
    // GPS latitude
    private Float gpsLatitude;
    
    // GPS longitude
    private Float gpsLongitude;
    
    // Date last GPS capture
    private Date lastGpsCaptureDate;
    
    /**
     * SDK-side fix, kept apart from the vehicle-reported gpsLatitude and gpsLongitude, with its
     * own accuracy and capture date.
     */
    private float sdkGpsLatitude;
    private float sdkGpsLongitude;
    private float sdkGpsAccuracy;
    private Date sdkGpsCaptureDate;
    
    /*********************
     * Engine
     *********************/
    private boolean engineRunning;

    /**
     * Primitive, so false until set; there is no null state for an unknown lamp.
     */
    private boolean malfunctionIndicatorLamp;
    
    /*********************
     * Battery
     *********************/
    // Vehicle battery state in volts
    private Float batteryVoltage;
    
    /*********************
     * Doors
     ********************/
    private int activeDtcNumber;

    /**
     * Holds the DoorsState reference passed to the setter; no copy is made.
     */
    private DoorsState doorsState;
    
    /**
     * False both when not connected and when never reported.
     */
    private boolean connectedToCharger;
    
    /**
     * Overall capture time, separate from the per-group mileage, energy and GPS dates.
     */
    private Date lastCaptureDate;
    
    public Date getLastGpsCaptureDate() {
        return lastGpsCaptureDate;
    }
    
    
    
    public Date getLastMileageCaptureDate() {
        return lastMileageCaptureDate;
    }



    /**
     * May be null when no mileage was reported, so callers unboxing it must check first.
     */
    public Float getMileage() {
        return mileage;
    }



    public OdometerUnit getOdometerUnit() {
        return odometerUnit;
    }



    public boolean isEngineRunning() {
        return engineRunning;
    }

    /**
     * Stores the given Date reference directly, so later changes to that Date object show through
     * here.
     */
    public void setLastGpsCaptureDate(Date dateGpsCaptureDate) {
        lastGpsCaptureDate = dateGpsCaptureDate;
    }
    
    
    
    public void setLastMileageCaptureDate(Date lastMileageCaptureDate) {
        this.lastMileageCaptureDate = lastMileageCaptureDate;
    }



    public void setMileage(Float mileage) {
        this.mileage = mileage;
    }



    public void setOdometerUnit(OdometerUnit odometerUnit) {
        this.odometerUnit = odometerUnit;
    }



    public void setEngineRunning(boolean engineRunning) {
        this.engineRunning = engineRunning;
    }



    public void setMalfunctionIndicatorLamp(boolean malfunctionIndicatorLamp) {
        this.malfunctionIndicatorLamp = malfunctionIndicatorLamp;
    }

    public Float getBatteryVoltage() {
        return batteryVoltage;
    }



    public void setBatteryVoltage(Float batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public FuelUnit getFuelUnit() {
        return fuelUnit;
    }



    public void setFuelUnit(FuelUnit fuelUnit) {
        this.fuelUnit = fuelUnit;
    }



    public EnergyType getEnergyType() {
        return energyType;
    }

    public void setEnergyType(EnergyType energyType) {
        this.energyType = energyType;
    }

    /**
     * Null until set. Its unit and type are held separately in fuelUnit and energyType.
     */
    public Float getEnergyLevel() {
        return energyLevel;
    }

    public Float getGpsLatitude() {
        return gpsLatitude;
    }


    public Float getGpsLongitude() {
        return gpsLongitude;
    }


    
    
    public DoorsState getDoorsState() {
        return doorsState;
    }



    public void setEnergyLevel(Float energyLevel) {
        this.energyLevel = energyLevel;
    }

    /**
     * Latitude and longitude are set independently, so one may be filled while the other is still
     * null.
     */
    public void setGpsLatitude(Float gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }



    public void setGpsLongitude(Float gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }



    public void setDoorsState(DoorsState doorsState) {
        this.doorsState = doorsState;
    }



    public boolean isConnectedToCharger() {
        return connectedToCharger;
    }



    public void setConnectedToCharger(boolean connectedToCharger) {
        this.connectedToCharger = connectedToCharger;
    }



    public int getActiveDtcNumber() {
        return activeDtcNumber;
    }



    /**
     * Stored as given, with no range check; 0 when never set.
     */
    public void setActiveDtcNumber(int activeFaultCodesNumber) {
        this.activeDtcNumber = activeFaultCodesNumber;
    }



    public void setLastEnergyCaptureDate(Date lastEnergyCaptureDate) {
        this.lastEnergyCaptureDate = lastEnergyCaptureDate;
    }



    public void setLastCaptureDate(Date lastCaptureDate) {
        this.lastCaptureDate = lastCaptureDate;
    }



    public void setSdkGpsLatitude(float sdkGpsLatitude) {
        this.sdkGpsLatitude = sdkGpsLatitude;
    }



    public void setSdkGpsLongitude(float sdkGpsLongitude) {
        this.sdkGpsLongitude = sdkGpsLongitude;
    }



    /**
     * Accuracy is stored with no unit conversion or range check.
     */
    public void setSdkGpsAccuracy(float sdkGpsAccuracy) {
        this.sdkGpsAccuracy = sdkGpsAccuracy;
    }



    public void setSdkGpsCaptureDate(Date dateSdkGpsCaptureDate) {
        this.sdkGpsCaptureDate = dateSdkGpsCaptureDate;
    }
    
    
    
}
