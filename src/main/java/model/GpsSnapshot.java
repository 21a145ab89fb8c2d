package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A GPS fix of the vehicle or of the phone as the back end sends it.
 */
public class GpsSnapshot {
    @SerializedName("captureDate") @Expose private DateTime captureDate;
    @SerializedName("latitude") @Expose private Float latitude;
    @SerializedName("longitude") @Expose private Float longitude;
    @SerializedName("accuracy") @Expose private Float accuracy;

    public Capture getCapture() {
        return captureDate == null ? null : new Capture(captureDate);
    }

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    public Float getAccuracy() {
        return accuracy;
    }
}
