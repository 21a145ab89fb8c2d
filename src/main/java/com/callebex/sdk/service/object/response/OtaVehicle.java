/*
 * Serializable description of one vehicle: model, plate, brand, VIN, external and internal ids, an
 * enabled flag and a nested snapshot of its last readings. Accessors only store and return fields.
 */
package com.callebex.sdk.service.object.response;

import java.io.Serializable;

public class OtaVehicle implements Serializable {

    private String model;
    private String plate;
    private boolean isEnabled;
    /**
     * Null until setLastVehicleData is called; holds the caller's object, not a copy.
     */
    private OtaLastVehicleData lastVehicleData;
    private String brand ;
    private String vin ;
    private String otaExtId ;
    /**
     * Boxed, so null when unset, unlike isEnabled, which defaults to false.
     */
    private Long otaId ;
    public String getBrand() {
        return brand;
    }
    public OtaLastVehicleData getLastVehicleData() {
        return lastVehicleData;
    }

    public String getModel() {
        return model;
    }
    public String getOtaExtId() {
        return otaExtId;
    }
    public Long getOtaId() {
        return otaId;
    }

    public String getPlate() {
        return plate;
    }
    public String getVin() {
        return vin;
    }
    public boolean isEnabled() {
        return isEnabled;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
    /**
     * Replaces the whole snapshot, with no merging of earlier readings.
     */
    public void setLastVehicleData(OtaLastVehicleData lastVehicleData) {
        this.lastVehicleData = lastVehicleData;
    }
    public void setModel(String model) {
        this.model = model;
    }
    public void setOtaExtId(String otaExtId) {
        this.otaExtId = otaExtId;
    }
    public void setOtaId(Long otaId) {
        this.otaId = otaId;
    }
    public void setPlate(String plate) {
        this.plate = plate;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }
    
    
    
    
}
