/*
 * Records one logged method call per row of the LogActions table: when it happened, the key id and
 * sender involved, the method name, its input and result as strings, whether it succeeded, its
 * sync state and free notes. The model only carries values; rows are written by Model.save().
 */
package com.callebex.sdk.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.callebex.sdk.service.object.SyncState;

import java.util.Date;

@Table(name = "LogActions", id = "_id")
public class LogAction extends Model {

    /**
     * Nothing in this class fills the date in on save, so it must be set explicitly.
     */
    @Column(name = "Date")
    private Date date;

    /**
     * This is a plain Long rather than a Key reference, so there is no foreign key or cascade, and
     * log rows survive deletion of the key they name.
     */
    @Column(name = "KeyId")
    private Long keyId;

    @Column(name = "Sender")
    private String sender;

    @Column(name = "Method")
    private String method;

    @Column(name = "InputParams")
    private String inputParams;

    @Column(name = "Result")
    private String result;

    /**
     * This is a boxed Boolean, so null stays distinct from false when no outcome was recorded.
     */
    @Column(name = "Success")
    private Boolean success;

    /**
     * SyncState is an enum, which ActiveAndroid stores under its constant name.
     */
    @Column(name = "SyncState")
    private SyncState syncState;

    @Column(name = "Notes")
    private String notes;

    // Getter et Setters

    public final Long getKeyId() {
        return this.keyId;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getMethod() {
        return this.method;
    }

    public final void setSyncState(SyncState syncState) {
        this.syncState = syncState;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public final void setInputParams(String inputParams) {
        this.inputParams = inputParams;
    }

    public final String getSender() {
        return this.sender;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final String getResult() {
        return this.result;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final String getInputParams() {
        return this.inputParams;
    }

    public final void setSender(String sender) {
        this.sender = sender;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final SyncState getSyncState() {
        return this.syncState;
    }

}
