/*
 * Holds the latest known state of a vehicle as a single row of the LastSynthesis table, which
 * Vehicle references through its LastVehicleSynthesis column. Each reading (mileage, energy level,
 * vehicle GPS and phone GPS) has its own capture date next to an overall last-capture date, so
 * parts of the snapshot can be refreshed at different times. Boxed Float fields can hold null for
 * an unknown value, while primitive float, int and boolean fields read as zero or false until set.
 * Values persist only after Model.save().
 */
package com.callebex.sdk.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.callebex.sdk.csm.EnergyType;
import com.callebex.sdk.csm.FuelUnit;
import com.callebex.sdk.csm.OdometerUnit;
import com.callebex.sdk.service.object.DoorsState;

import java.util.Date;

@Table(name = "LastSynthesis", id = "_id")
public class LastVehicleSynthesis extends Model {

    /**
     * This is a primitive int, so a count that was never set reads 0 and cannot be told apart from
     * a real zero.
     */
    @Column(name = "ActiveDtcNumber")
    private int activeDtcNumber;

    /**
     * This is a boxed Float, so null means no reading, unlike the primitive phone GPS fields
     * further down.
     */
    @Column(name = "BatteryVoltage")
    private Float batteryVoltage;

    /**
     * ActiveAndroid stores enum columns such as this one and the unit and energy type fields under
     * the constant's name, so renaming a constant breaks the mapping for rows already saved.
     */
    @Column(name = "DoorsState")
    private DoorsState doorsState;

    @Column(name = "EngineRunning")
    private boolean engineRunning;

    @Column(name = "Mileage")
    private Float mileage;

    /**
     * The setter takes this value under the name fuelLevel. The number carries no unit of its own;
     * fuelUnit and energyType are stored in separate columns.
     */
    @Column(name = "EnergyLevel")
    private Float energyLevel;

    @Column(name = "LastGpsCaptureDate")
    private Date lastGpsCaptureDate;

    /**
     * The phone coordinates are primitive floats, so an unset phone position reads as 0,0, which
     * is a real coordinate. Only phoneGpsCaptureDate, null until set, shows whether a phone fix
     * was ever stored.
     */
    @Column(name = "PhoneGpsLatitude")
    private float phoneGpsLatitude;

    @Column(name = "PhoneGpsLongitude")
    private float phoneGpsLongitude;

    @Column(name = "PhoneGpsCaptureDate")
    private Date phoneGpsCaptureDate;

    /**
     * Accuracy is a primitive float too, so an unset accuracy reads 0, the same as a reported
     * zero.
     */
    @Column(name = "PhoneGpsAccuracy")
    private float phoneGpsAccuracy;

    /**
     * The vehicle-side coordinates are nullable Floats, so a missing fix stays null here, unlike
     * the phone coordinates above.
     */
    @Column(name = "GpsLatitude")
    private Float gpsLatitude;

    @Column(name = "GpsLongitude")
    private Float gpsLongitude;

    /**
     * Each setter writes only its own field, so this overall date and the per-reading dates below
     * change independently. None of them is updated as a side effect of setting a value.
     */
    @Column(name = "LastCaptureDate")
    private Date lastCaptureDate;

    @Column(name = "LastMileageCaptureDate")
    private Date lastMileageCaptureDate;

    @Column(name = "LastEnergyCaptureDate")
    private Date lastEnergyCaptureDate;

    @Column(name = "OdometerUnit")
    private OdometerUnit odometerUnit;

    @Column(name = "FuelUnit")
    private FuelUnit fuelUnit;

    @Column(name = "EnergyType")
    private EnergyType energyType;

    /**
     * Primitive booleans default to false, so a charger or lamp state that was never reported
     * reads as not connected and off.
     */
    @Column(name = "ConnectedToCharger")
    private boolean connectedToCharger;

    @Column(name = "MalfunctionIndicatorLamp")
    private boolean malfunctionIndicatorLamp;

    // Getter et Setters

    public final void setEnergyLevel(Float fuelLevel) {
        this.energyLevel = fuelLevel;
    }

    public final void setPhoneGpsCaptureDate(Date phoneLocationCaptureDate) {
        this.phoneGpsCaptureDate = phoneLocationCaptureDate;
    }

    public final void setEngineRunning(boolean engineRunning) {
        this.engineRunning = engineRunning;
    }

    public final EnergyType getEnergyType() {
        return this.energyType;
    }

    public final Float getBatteryVoltage() {
        return this.batteryVoltage;
    }

    public final DoorsState getDoorsState() {
        return this.doorsState;
    }

    public final void setPhoneGpsLatitude(float phoneLocationLatitude) {
        this.phoneGpsLatitude = phoneLocationLatitude;
    }

    public final void setMileage(Float mileage) {
        this.mileage = mileage;
    }

    public final void setLastCaptureDate(Date capureDate) {
        this.lastCaptureDate = capureDate;
    }

    public final FuelUnit getFuelUnit() {
        return this.fuelUnit;
    }

    public final OdometerUnit getOdometerUnit() {
        return this.odometerUnit;
    }

    public final int getActiveDtcNumber() {
        return this.activeDtcNumber;
    }

    public final Date getLastMileageCaptureDate() {
        return this.lastMileageCaptureDate;
    }

    public final float getPhoneGpsAccuracy() {
        return this.phoneGpsAccuracy;
    }

    public final boolean isEngineRunning() {
        return this.engineRunning;
    }

    public final float getPhoneGpsLatitude() {
        return this.phoneGpsLatitude;
    }

    public final Float getEnergyLevel() {
        return this.energyLevel;
    }

    public final float getPhoneGpsLongitude() {
        return this.phoneGpsLongitude;
    }

    public final Date getLastEnergyCaptureDate() {
        return this.lastEnergyCaptureDate;
    }

    public final Float getMileage() {
        return this.mileage;
    }

    public final Date getPhoneGpsCaptureDate() {
        return this.phoneGpsCaptureDate;
    }

    public final Date getLastGpsCaptureDate() {
        return this.lastGpsCaptureDate;
    }

    public final void setPhoneGpsLongitude(float phoneLocationLongitude) {
        this.phoneGpsLongitude = phoneLocationLongitude;
    }

    public final void setOdometerUnit(OdometerUnit odometerType) {
        this.odometerUnit = odometerType;
    }

    public final void setGpsLongitude(Float gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public final void setLastMileageCaptureDate(Date capureDate) {
        this.lastMileageCaptureDate = capureDate;
    }

    public final void setMalfunctionIndicatorLamp(boolean malfunctionIndicatorLamp) {
        this.malfunctionIndicatorLamp = malfunctionIndicatorLamp;
    }

    public final boolean isMalfunctionIndicatorLamp() {
        return malfunctionIndicatorLamp;
    }

    public final Date getLastCaptureDate() {
        return lastCaptureDate;
    }

    public final void setPhoneGpsAccuracy(float phoneLocationAccuracy) {
        this.phoneGpsAccuracy = phoneLocationAccuracy;
    }

    public final void setActiveDtcNumber(int activeDtcNumber) {
        this.activeDtcNumber = activeDtcNumber;
    }

    public final void setEnergyType(EnergyType energyType) {
        this.energyType = energyType;
    }

    public final void setFuelUnit(FuelUnit unit) {
        this.fuelUnit = unit;
    }

    public final void setDoorsState(DoorsState doorsState) {
        this.doorsState = doorsState;
    }

    public final void setBatteryVoltage(Float batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public final void setLastGpsCaptureDate(Date gpsCaptureDate) {
        this.lastGpsCaptureDate = gpsCaptureDate;
    }

    public final void setConnectedToCharger(boolean connectedToCharger) {
        this.connectedToCharger = connectedToCharger;
    }

    public final boolean isConnectedToCharger() {
        return connectedToCharger;
    }

    public final Float getGpsLatitude() {
        return this.gpsLatitude;
    }

    public final void setGpsLatitude(Float gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public final void setLastEnergyCaptureDate(Date lastEnergyCaptureDate) {
        this.lastEnergyCaptureDate = lastEnergyCaptureDate;
    }

    public final Float getGpsLongitude() {
        return gpsLongitude;
    }

}
