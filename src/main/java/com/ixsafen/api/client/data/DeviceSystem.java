/*
 * Device details that Gson serialises under the keys named in the @SerializedName annotations;
 * PhotoUploadMetaData embeds it under "system". The fields are set only by the constructor and
 * have no setters.
 */
package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

public class DeviceSystem {
    @SerializedName("fingerprint")
    private String fingerprint;
    @SerializedName("model")
    private String model;
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("brand")
    private String brand;
    @SerializedName("product")
    private String product;
    @SerializedName("hardware")
    private String hardware;
    /**
     * An int, so the API level is written as a JSON number, while androidVersionNumber is written
     * as a string.
     */
    @SerializedName("androidApiLevel")
    private int androidApiLevel;
    @SerializedName("androidVersionNumber")
    private String androidVersionNumber;

    /**
     * Six String parameters in a row: arguments must follow the order fingerprint, model,
     * manufacturer, brand, product, hardware, because the compiler cannot catch a swap among them.
     */
    public DeviceSystem(String fingerprint, String model, String manufacturer, String brand, String product,
                        String hardware, int androidApiLevel, String androidVersionNumber) {
        this.fingerprint = fingerprint;
        this.model = model;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.product = product;
        this.hardware = hardware;
        this.androidApiLevel = androidApiLevel;
        this.androidVersionNumber = androidVersionNumber;
    }

    public int getAndroidApiLevel() {
        return androidApiLevel;
    }

    public String getAndroidVersionNumber() {
        return androidVersionNumber;
    }

    public String getBrand() {
        return brand;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getHardware() {
        return hardware;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getProduct() {
        return product;
    }
}
