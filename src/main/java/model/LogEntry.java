/*
 * A write-only record of one logged action: callers fill it through the setters, and Gson reads
 * the fields under their exposed names when it serializes the record. There are no getters.
 */
package model;

import org.joda.time.DateTime;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One logged SDK action as the back end receives it.
 */
public class LogEntry {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("date")
    @Expose
    private DateTime date;
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("inputParams")
    @Expose
    private String inputParams;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * Primitive, so it is always serialized, as false unless set; under Gson's default settings
     * the boxed and String fields are left out while null.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("keyId")
    @Expose
    private Long keyId;
    @SerializedName("sender")
    @Expose
    private String sender;
    @SerializedName("notes")
    @Expose
    private String notes;

    public void setId(Long id) {
        this.id = id;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setInputParams(String inputParams) {
        this.inputParams = inputParams;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
