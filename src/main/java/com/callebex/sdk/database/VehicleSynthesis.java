/*
 * Stores one vehicle synthesis per row of the Syntheses table: the raw synthesis string, the
 * operation code and state it relates to, sync state, door state, vehicle and phone GPS readings
 * and the IsBleCaptured flag, linked to a Key and a Vehicle. The parsed Synthesis is built from
 * the raw string on first request and cached in a field that is not persisted. getDoorsState falls
 * back to that parsed object when no door state was stored.
 */
package com.callebex.sdk.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.service.object.DoorsState;
import com.callebex.sdk.service.object.SyncState;
import com.callebex.sdk.service.object.response.OtaOperation;
import com.callebex.sdk.service.object.response.OtaState;

import java.util.Date;

@Table(name = "Syntheses", id = "_id")
public class VehicleSynthesis extends Model {

    @Column(name = "RawSynthesis")
    private String rawSynthesis;

    /**
     * This is a primitive int, so an unset action id reads 0.
     */
    @Column(name = "ActionId")
    private int actionId;

    @Column(name = "SyncState")
    private SyncState syncState;

    @Column(name = "OperationCode")
    private OtaOperation operationCode;

    @Column(name = "OperationState")
    private OtaState operationState;

    @Column(name = "DoorsState")
    private DoorsState doorsState;

    /**
     * Vehicle and phone coordinates and accuracies here are primitive floats, unlike the nullable
     * Floats in LastVehicleSynthesis. Unset values read 0, and only the capture dates, null until
     * set, show whether a fix exists.
     */
    @Column(name = "GpsLatitude")
    private float gpsLatitude;

    @Column(name = "GpsLongitude")
    private float gpsLongitude;

    @Column(name = "GpsCaptureDate")
    private Date gpsCaptureDate;

    @Column(name = "GpsAccuracy")
    private float gpsAccuracy;

    @Column(name = "PhoneGpsLatitude")
    private float phoneGpsLatitude;

    @Column(name = "PhoneGpsLongitude")
    private float phoneGpsLongitude;

    @Column(name = "PhoneGpsCaptureDate")
    private Date phoneGpsCaptureDate;

    @Column(name = "PhoneGpsAccuracy")
    private float phoneGpsAccuracy;

    @Column(name = "IsBleCaptured")
    private boolean isBleCaptured;

    private Synthesis synthesis;

    /**
     * No cascade action is declared here, unlike the Vehicle column below.
     */
    @Column(name = "Key")
    private Key key;

    @Column(name = "Vehicle", onUpdate = Column.ForeignKeyAction.CASCADE, onDelete = Column.ForeignKeyAction.CASCADE)
    private Vehicle vehicle;

    // Getter et Setters

    public final DoorsState getDoorsState() {
        // The state is derived only when none is set and a raw string exists. For example, a
        // loaded row with no DoorsState whose parsed synthesis reports locked doors yields LOCKED;
        // otherwise the result is ALL_UNLOCKED. The result is kept in the field, so a later save()
        // writes it.
        if (this.doorsState == null && this.rawSynthesis != null) {
            this.doorsState = this.getSynthesis().isDoorsLocked() ? DoorsState.LOCKED : DoorsState.ALL_UNLOCKED;
        }
        return this.doorsState;
    }

    public final Synthesis getSynthesis() {
        // Parsing happens only while the cache is empty and a raw string exists. Once built, the
        // same object is returned even if setRawSynthesis is called later, and a null raw string
        // yields null.
        if (synthesis == null) {
            if (this.rawSynthesis != null) {
                synthesis = new Synthesis(this.rawSynthesis);
            }
        }
        return synthesis;
    }

    public final void setOperationCode(OtaOperation operationCode) {
        this.operationCode = operationCode;
    }

    public final Date getPhoneGpsCaptureDate() {
        return phoneGpsCaptureDate;
    }

    public final float getPhoneGpsAccuracy() {
        return phoneGpsAccuracy;
    }

    public final Date getGpsCaptureDate() {
        return gpsCaptureDate;
    }

    public final OtaOperation getOperationCode() {
        return operationCode;
    }

    public final float getPhoneGpsLongitude() {
        return phoneGpsLongitude;
    }

    public final void markBleCaptured() {
        // This only ever sets the flag; nothing in this class clears it back to false.
        this.isBleCaptured = true;
    }

    public final boolean isBleCaptured() {
        return this.isBleCaptured;
    }

    public final float getGpsAccuracy() {
        return gpsAccuracy;
    }

    public final SyncState getSyncState() {
        return syncState;
    }

    public final void setGpsLatitude(float gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public final void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public final void setOperationState(OtaState rtcStatus) {
        this.operationState = rtcStatus;
    }

    public final void setGpsCaptureDate(Date gpsCaptureDate) {
        this.gpsCaptureDate = gpsCaptureDate;
    }

    public final OtaState getOperationState() {
        return operationState;
    }

    public final int getActionId() {
        return actionId;
    }

    public final void setGpsLongitude(float gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public final float getPhoneGpsLatitude() {
        return phoneGpsLatitude;
    }

    public final float getGpsLatitude() {
        return gpsLatitude;
    }

    public final void setPhoneGpsLongitude(float phoneGpsLongitudePhone) {
        this.phoneGpsLongitude = phoneGpsLongitudePhone;
    }

    public final void setDoorsState(DoorsState doorsState) {
        this.doorsState = doorsState;
    }

    public final void setSyncState(SyncState syncState) {
        this.syncState = syncState;
    }

    public final void setPhoneGpsCaptureDate(Date phoneGpsCaptureDate) {
        this.phoneGpsCaptureDate = phoneGpsCaptureDate;
    }

    public final String getRawSynthesis() {
        return this.rawSynthesis;
    }

    public final void setPhoneGpsLatitude(float phoneGpsLatitudePhone) {
        this.phoneGpsLatitude = phoneGpsLatitudePhone;
    }

    public final void setKey(Key key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Fields are read directly, so doorsState prints as stored and no parsing is triggered. It
        // may print null even when getDoorsState would derive a value. Phone GPS, accuracy, key
        // and vehicle are left out.
        return "VehicleSynthesis{" +
                "rawSynthesis='" + rawSynthesis + '\'' +
                ", actionId=" + actionId +
                ", syncState=" + syncState +
                ", operationCode=" + operationCode +
                ", operationState=" + operationState +
                ", doorsState=" + doorsState +
                ", gpsLatitude=" + gpsLatitude +
                ", gpsLongitude=" + gpsLongitude +
                ", gpsCaptureDate=" + gpsCaptureDate +
                ", isBleCaptured=" + isBleCaptured +
                '}';
    }

    public final void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public final void setRawSynthesis(String rawSynthesis) {
        this.rawSynthesis = rawSynthesis;
    }

    public final Key getKey() {
        return key;
    }

    public final float getGpsLongitude() {
        return gpsLongitude;
    }

    public final void setPhoneGpsAccuracy(float phoneGpsAccuracy) {
        this.phoneGpsAccuracy = phoneGpsAccuracy;
    }

}
