/*
 * Holds a vehicle as read from a back-end reply's JSON, with getters only, so its values come
 * solely from deserialization.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The vehicle of a key as the back end sends it.
 */
public class VehicleSnapshot {
    @SerializedName("vin") @Expose private String vin;
    /**
     * Boxed, so it is null when the reply has no id key.
     */
    @SerializedName("id") @Expose private Long otaId;
    @SerializedName("extId") @Expose private String otaExtId;
    @SerializedName("plate") @Expose private String plate;
    @SerializedName("model") @Expose private String model;
    @SerializedName("brand") @Expose private String brand;
    /**
     * A primitive, so it is false when the reply leaves out enabled.
     */
    @SerializedName("enabled") @Expose private boolean enabled;

    public String getVin() {
        return vin;
    }

    public Long getOtaId() {
        return otaId;
    }

    public String getOtaExtId() {
        return otaExtId;
    }

    public String getPlate() {
        return plate;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
