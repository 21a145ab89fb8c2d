/*
 * Carries a key both ways as JSON. The app sets the schedule, vehicle and ids before sending, and
 * the reply fills in the security data, arguments, vehicle snapshots and virtual keys. Several
 * reply fields have getters only, so only deserialization sets them. isValid() is the check before
 * sending, and getBegin() and getEnd() wrap the dates for callers that need a Capture.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.List;

import model.Capture;
import model.LastVehicleSnapshot;
import model.VehicleSnapshot;
import model.VirtualKeySnapshot;

/**
 * A key: what the app asks the back end for (schedule, vehicle, tokens wanted) and what the back
 * end answers (its ids, arguments, vehicle and virtual keys).
 */
public class KeyRequest {
    @SerializedName("id")
    @Expose
    private Long otaId;
    @SerializedName("extId")
    @Expose
    private String extId;
    @SerializedName("beginDate")
    @Expose
    private DateTime beginDate;
    @SerializedName("endDate")
    @Expose
    private DateTime endDate;
    @SerializedName("vehicleId")
    @Expose
    private Long vehicleId;
    @SerializedName("vehicleExtId")
    @Expose
    private String vehicleExtId;
    /**
     * Boxed flags and counts, such as this one, tokenNbr and singleShotSecurity, are null when the
     * reply leaves them out, so unboxing them without a check throws NullPointerException.
     */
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
    @SerializedName("keyArgs")
    @Expose
    private String keyArgs;
    @SerializedName("keySensitiveArgs")
    @Expose
    private String keySensitiveArgs;
    @SerializedName("vehicle")
    @Expose
    private VehicleSnapshot vehicleSnapshot;
    @SerializedName("lastVehicleData")
    @Expose
    private LastVehicleSnapshot lastVehicleSnapshot;
    /**
     * A single virtual key and a list of them are separate JSON keys, and each may be present
     * without the other.
     */
    @SerializedName("virtualKey")
    @Expose
    private VirtualKeySnapshot virtualKey;
    @SerializedName("virtualKeys")
    @Expose
    private List<VirtualKeySnapshot> virtualKeys;
    /**
     * A primitive, so it is false when the reply has no such key.
     */
    @SerializedName("deleteVirtualKeys")
    @Expose
    private boolean deleteVirtualKeys;

    /**
     * A request is sent only with its schedule and a vehicle, by id or external id.
     */
    public boolean isValid() {
        // The dates are not compared, so an end before the begin still passes. For example, both
        // dates set with vehicleId null and vehicleExtId set gives true, while both vehicle ids
        // null gives false.
        return beginDate != null && endDate != null && (vehicleId != null || vehicleExtId != null);
    }

    public Capture getBegin() {
        // Builds a new Capture on every call, even when the date is null.
        return new Capture(beginDate);
    }

    public Capture getEnd() {
        return new Capture(endDate);
    }

    public Long getOtaId() {
        return otaId;
    }

    public void setOtaId(Long otaId) {
        this.otaId = otaId;
    }

    /**
     * Returns the same field as getOtaId().
     */
    public Long getId() {
        return otaId;
    }

    public String getExtId() {
        return extId;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public DateTime getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(DateTime beginDate) {
        this.beginDate = beginDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleExtId() {
        return vehicleExtId;
    }

    public Boolean getEnableNow() {
        return enableNow;
    }

    public String getSecurity() {
        return security;
    }

    public Integer getTokenNbr() {
        return tokenNbr;
    }

    public Boolean getSingleShotSecurity() {
        return singleShotSecurity;
    }

    public String getKeyArgs() {
        return keyArgs;
    }

    public String getKeySensitiveArgs() {
        return keySensitiveArgs;
    }

    public VehicleSnapshot getVehicleSnapshot() {
        return vehicleSnapshot;
    }

    public LastVehicleSnapshot getLastVehicleSnapshot() {
        return lastVehicleSnapshot;
    }

    public VirtualKeySnapshot getVirtualKey() {
        return virtualKey;
    }

    public void setVirtualKey(VirtualKeySnapshot virtualKey) {
        this.virtualKey = virtualKey;
    }

    public List<VirtualKeySnapshot> getVirtualKeys() {
        return virtualKeys;
    }

    /**
     * True when the virtual keys sent replace every stored one of this key.
     */
    public boolean isDeleteVirtualKeys() {
        return deleteVirtualKeys;
    }

    public void setDeleteVirtualKeys(boolean deleteVirtualKeys) {
        this.deleteVirtualKeys = deleteVirtualKeys;
    }

    public void setVirtualKeys(List<VirtualKeySnapshot> virtualKeys) {
        this.virtualKeys = virtualKeys;
    }
}
