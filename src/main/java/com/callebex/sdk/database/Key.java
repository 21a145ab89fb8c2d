/*
 * Maps one key record to an ActiveAndroid row in the Keys table and ties it to a Vehicle and to a
 * VirtualKey through foreign-key columns. Setters only change the object; nothing reaches the
 * database until Model.save() is called. Key and VirtualKey each hold their own column pointing at
 * the other, so setting one side never fills in the other.
 */
package com.callebex.sdk.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.Date;

@Table(name = "Keys", id = "_id")
public class Key extends Model {

    /**
     * The column is declared UNIQUE with ROLLBACK on conflict, so saving a second row with the
     * same OtaId makes SQLite roll back the running transaction instead of replacing the existing
     * row.
     */
    @Column(name = "OtaId", onUniqueConflict = Column.ConflictAction.ROLLBACK, unique = true)
    private Long otaId;

    @Column(name = "ExtId")
    private String extId;

    @Column(name = "keyArgs")
    private String keyArgs;

    @Column(name = "keySensitiveArgs")
    private String keySensitiveArgs;

    @Column(name = "MileageLimit")
    private int mileageLimit;

    @Column(name = "StartDateScheduled")
    private Date startDateScheduled;

    @Column(name = "EndDateScheduled")
    private Date endDateScheduled;

    @Column(name = "StartDateReal")
    private Date startDateReal;

    @Column(name = "EndDateReal")
    private Date endDateReal;

    /**
     * Starts false, so a newly built Key is disabled, and also unused (see below), until the
     * setters say otherwise.
     */
    @Column(name = "Enabled")
    private boolean enabled = false;

    @Column(name = "Used")
    private boolean used = false;

    /**
     * ON DELETE CASCADE means deleting the referenced Vehicles row also deletes this key row.
     */
    @Column(name = "Vehicle", onUpdate = Column.ForeignKeyAction.CASCADE, onDelete = Column.ForeignKeyAction.CASCADE)
    private Vehicle vehicle;

    /**
     * The column name is Token, so queries on the virtual key link must use that name. Deleting
     * the referenced VirtualKeys row cascades to this key row.
     */
    @Column(name = "Token", onUpdate = Column.ForeignKeyAction.CASCADE, onDelete = Column.ForeignKeyAction.CASCADE)
    private VirtualKey virtualKey;

    // Getter et Setters

    public final VirtualKey getVirtualKey()
    {
        return this.virtualKey;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getKeySensitiveArgs() {
        return this.keySensitiveArgs;
    }

    public final Date getEndDateScheduled() {
        return this.endDateScheduled;
    }

    public final void setStartDateScheduled(Date startDateScheduled) {
        this.startDateScheduled = startDateScheduled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Date getStartDateScheduled() {
        return this.startDateScheduled;
    }

    public final void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public final void setVirtualKey(VirtualKey virtualKey) {
        this.virtualKey = virtualKey;
    }

    public final void setKeySensitiveArgs(String keySensitiveArgs) {
        this.keySensitiveArgs = keySensitiveArgs;
    }

    public final String getExtId() {
        return this.extId;
    }

    public final void setExtId(String extId) {
        this.extId = extId;
    }

    public final void setUsed(boolean used) {
        this.used = used;
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }

    public final void setOtaId(Long otaId) {
        this.otaId = otaId;
    }

    public final void setEndDateScheduled(Date endDateScheduled) {
        this.endDateScheduled = endDateScheduled;
    }

    public final Long getOtaId() {
        return this.otaId;
    }

    public final void setKeyArgs(String args) {
        this.keyArgs = args;
    }

    public final String getKeyArgs() {
        return this.keyArgs;
    }

    public final boolean isUsed() {
        return this.used;
    }

}
