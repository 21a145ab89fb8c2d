/*
 * Maps a vehicle to a row of the Vehicles table with its identifiers, plate, model, brand and
 * enabled flag, plus a link to its latest snapshot in LastSynthesis. Its history lives in the
 * Syntheses table, which points back here and is read through getVehicleSyntheses.
 */
package com.callebex.sdk.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.List;

@Table(name = "Vehicles", id = "_id")
public class Vehicle extends Model {

    /**
     * Unlike Key.otaId, this column has no unique constraint, so rows with duplicate OtaId values
     * are accepted.
     */
    @Column(name = "OtaId")
    private Long otaId;

    @Column(name = "OtaExtId")
    private String otaExtId;

    @Column(name = "Vin")
    private String vin;

    @Column(name = "Name")
    private String name;

    @Column(name = "Plate")
    private String plate;

    @Column(name = "Model")
    private String model;

    @Column(name = "Brand")
    private String brand;

    /**
     * Defaults to true, the opposite of Key.enabled.
     */
    @Column(name = "IsEnabled")
    private boolean isEnabled = true;

    /**
     * ON DELETE CASCADE here runs from the snapshot to the vehicle, so deleting the referenced
     * LastSynthesis row deletes this Vehicles row.
     */
    @Column(name = "LastVehicleSynthesis", onDelete = Column.ForeignKeyAction.CASCADE)
    private LastVehicleSynthesis lastVehicleSynthesis;

    // Getter et Setters

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final List<VehicleSynthesis> getVehicleSyntheses() {
        // Each call runs a query for Syntheses rows whose Vehicle column holds this row's id, so
        // it only finds rows once this vehicle has been saved.
        return getMany(VehicleSynthesis.class, "Vehicle");
    }

    public final Long getOtaId() {
        return this.otaId;
    }

    public final void setOtaId(Long otaId) {
        this.otaId = otaId;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getVin() {
        return this.vin;
    }

    public final void setOtaExtId(String otaExtId) {
        this.otaExtId = otaExtId;
    }

    public final LastVehicleSynthesis getLastVehicleSynthesis() {
        return lastVehicleSynthesis;
    }

    public final void setLastVehicleSynthesis(LastVehicleSynthesis lastVehicleSynthesis) {
        this.lastVehicleSynthesis = lastVehicleSynthesis;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final void setPlate(String plate) {
        this.plate = plate;
    }

    public final void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final String getOtaExtId() {
        return this.otaExtId;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }

    public final String getPlate() {
        return this.plate;
    }

    public final String getModel() {
        return this.model;
    }

}
