/*
 * Serializable bean describing one key. It holds identifiers, enabled and used flags, a validity
 * window of Joda DateTime values, a mileage limit, two argument strings and the vehicle it belongs
 * to. Getters and setters only store and return fields, with no checks.
 */
package com.callebex.sdk.service.object.response;

import java.io.Serializable;

import org.joda.time.DateTime;

public class OtaKey implements Serializable {


    /*******************
     * Key info
     *******************/
    // Key internal ID
    private Long otaId;
    // External id
    private String extId;
    // Key on/off
    private boolean isEnabled;
    // Key already used ?
    private boolean isUsed;

    /*****************
     * Date Filter
     *****************/
    // Begin Date
    private DateTime beginDate;
    // End Date
    private DateTime endDate;

    /********************
     * Mileage Filter
     *******************/
    // Mileage Limit
    private int mileageLimit;

    /******************
     * Arguments
     *****************/
    // Key arguments
    private String keyArgs;
    // Key sensitive arguments
    private String keySensitiveArgs;

    /****************
     * Vehicle
     ***************/
    // Vehicle linked to key
    private OtaVehicle vehicle;

    public DateTime getBeginDate() {
        return beginDate;
    }
    public DateTime getEndDate() {
        return endDate;
    }
    public String getExtId() {
        return extId;
    }
    public String getKeyArgs() {
        return keyArgs;
    }
    public String getKeySensitiveArgs() {
        return keySensitiveArgs;
    }
    public int getMileageLimit() {
        return mileageLimit;
    }
    /**
     * Boxed, so null until set, while the primitive flags and mileageLimit default to false and 0.
     */
    public Long getOtaId() {
        return otaId;
    }
    public OtaVehicle getVehicle() {
        return vehicle;
    }
    public boolean isEnabled() {
        return isEnabled;
    }
    public boolean isUsed() {
        return isUsed;
    }
    /**
     * Accepts any date, including null or one after endDate. No ordering between the two is
     * enforced.
     */
    public void setBeginDate(DateTime beginDate) {
        this.beginDate = beginDate;
    }
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }
    public void setExtId(String extId) {
        this.extId = extId;
    }
    public void setUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }
    public void setKeyArgs(String keyArgs) {
        this.keyArgs = keyArgs;
    }
    /**
     * Stored as given; this class does not mask or transform the sensitive arguments.
     */
    public void setKeySensitiveArgs(String keySensitiveArgs) {
        this.keySensitiveArgs = keySensitiveArgs;
    }
    public void setOtaId(Long otaId) {
        this.otaId = otaId;
    }
    /**
     * Keeps the caller's reference, so later changes to that vehicle show through this key.
     */
    public void setVehicle(OtaVehicle vehicle) {
        this.vehicle = vehicle;
    }


}
