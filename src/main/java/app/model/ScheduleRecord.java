/*
 * Gson-mapped schedule record built by copying the scheduling fields of a KeyRequest. Its
 * syntheses list is attached afterwards through setSyntheses. The JSON keys come from
 * @SerializedName, and extId and id can be read back to identify the record.
 */
package app.model;

import java.util.List;

import request.KeyRequest;
import model.SynthesisEntry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class ScheduleRecord {
    @SerializedName("beginDate")
    @Expose
    private DateTime beginDate;
    @SerializedName("endDate")
    @Expose
    private DateTime endDate;
    @SerializedName("extId")
    @Expose
    private String extId;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("vehicleExtId")
    @Expose
    private String vehicleExtId;
    @SerializedName("vehicleId")
    @Expose
    private Long vehicleId;
    @SerializedName("enableNow")
    @Expose
    private Boolean enableNow;
    @SerializedName("security")
    @Expose
    private String security;
    @SerializedName("tokenNbr")
    @Expose
    private Integer tokenNbr;
    @SerializedName("singleShotSecurity")
    @Expose
    private Boolean singleShotSecurity;
    @SerializedName("syntheses")
    @Expose
    private List<SynthesisEntry> syntheses;

    public ScheduleRecord(KeyRequest request) {

        // With a null request every field, including syntheses, stays null instead of throwing.
        if(request==null){
            return;
        }

        // Each getter result is stored as is. Syntheses is not taken from the request and stays
        // null until setSyntheses is called.
        this.beginDate = request.getBeginDate();
        this.endDate = request.getEndDate();
        this.extId = request.getExtId();
        this.id = request.getId();
        this.vehicleExtId = request.getVehicleExtId();
        this.vehicleId = request.getVehicleId();
        this.enableNow = request.getEnableNow();
        this.security = request.getSecurity();
        this.tokenNbr = request.getTokenNbr();
        this.singleShotSecurity = request.getSingleShotSecurity();
    }

    public String getExtId() {
        return this.extId;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Replaces any earlier list; passing null clears the field.
     */
    public void setSyntheses(List<SynthesisEntry> syntheses) {
        this.syntheses = syntheses;
    }
}
