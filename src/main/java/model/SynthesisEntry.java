/*
 * Carries one synthesis report to the back end as JSON under its @SerializedName keys. It is
 * write-only: it has setters but no getters, so its values are read only when it is serialized. A
 * caller fills it field by field and then hands it to a serializer. It holds two positions side by
 * side: the module's GPS fix with its capture date, and the phone's own fix with its date and
 * accuracy.
 */
package model;

import org.joda.time.DateTime;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle synthesis as the back end receives it.
 */
public class SynthesisEntry {
    @SerializedName("actionId")
    @Expose
    private int actionId;
    @SerializedName("gpsCaptureDate")
    @Expose
    private DateTime gpsCaptureDate;
    /**
     * The coordinates are floats, which keep about seven significant digits, so a latitude such as
     * 48.85661 survives only to about its fifth decimal.
     */
    @SerializedName("gpsLatitude")
    @Expose
    private float gpsLatitude;
    @SerializedName("gpsLongitude")
    @Expose
    private float gpsLongitude;
    @SerializedName("phoneGpsCaptureDate")
    @Expose
    private DateTime phoneGpsCaptureDate;
    @SerializedName("phoneGpsLatitude")
    @Expose
    private float phoneGpsLatitude;
    @SerializedName("phoneGpsLongitude")
    @Expose
    private float phoneGpsLongitude;
    @SerializedName("phoneGpsAccuracy")
    @Expose
    private float phoneGpsAccuracy;
    /**
     * This field and the other primitives start at false or 0, so an entry whose setter was never
     * called is sent with that default and can't be told apart from a real zero.
     */
    @SerializedName("bleCaptured")
    @Expose
    private boolean bleCaptured;
    @SerializedName("operationCode")
    @Expose
    private String operationCode;
    @SerializedName("operationState")
    @Expose
    private String operationState;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("actionName")
    @Expose
    private String actionName;
    @SerializedName("rawSynthesis")
    @Expose
    private String rawSynthesis;

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setGpsCaptureDate(DateTime gpsCaptureDate) {
        this.gpsCaptureDate = gpsCaptureDate;
    }

    public void setGpsLatitude(float gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public void setGpsLongitude(float gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public void setPhoneGpsCaptureDate(DateTime phoneGpsCaptureDate) {
        this.phoneGpsCaptureDate = phoneGpsCaptureDate;
    }

    public void setPhoneGpsLatitude(float phoneGpsLatitude) {
        this.phoneGpsLatitude = phoneGpsLatitude;
    }

    public void setPhoneGpsLongitude(float phoneGpsLongitude) {
        this.phoneGpsLongitude = phoneGpsLongitude;
    }

    public void setPhoneGpsAccuracy(float phoneGpsAccuracy) {
        this.phoneGpsAccuracy = phoneGpsAccuracy;
    }

    public void setBleCaptured(boolean bleCaptured) {
        this.bleCaptured = bleCaptured;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOperationState(String operationState) {
        this.operationState = operationState;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setRawSynthesis(String rawSynthesis) {
        this.rawSynthesis = rawSynthesis;
    }
}
