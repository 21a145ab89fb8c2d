package app.model;

import java.util.List;

import api.KeyRequest;
import data.SynthesisEntry;
import json.Exposed;
import json.JsonKey;

import org.joda.time.DateTime;

public class ScheduleRecord {
    @JsonKey("beginDate")
    @Exposed
    private DateTime beginDate;
    @JsonKey("endDate")
    @Exposed
    private DateTime endDate;
    @JsonKey("extId")
    @Exposed
    private String extId;
    @JsonKey("id")
    @Exposed
    private Long id;
    @JsonKey("vehicleExtId")
    @Exposed
    private String vehicleExtId;
    @JsonKey("vehicleId")
    @Exposed
    private Long vehicleId;
    @JsonKey("enableNow")
    @Exposed
    private Boolean enableNow;
    @JsonKey("security")
    @Exposed
    private String security;
    @JsonKey("tokenNbr")
    @Exposed
    private Integer tokenNbr;
    @JsonKey("singleShotSecurity")
    @Exposed
    private Boolean singleShotSecurity;
    @JsonKey("syntheses")
    @Exposed
    private List<SynthesisEntry> syntheses;

    public ScheduleRecord(KeyRequest request) {

        // A null request leaves every field null.
        if(request==null){
            return;
        }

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
     * Syntheses are never copied from the request and are only set here.
     */
    public void setSyntheses(List<SynthesisEntry> syntheses) {
        this.syntheses = syntheses;
    }
}
