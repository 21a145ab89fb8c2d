package com.ixsafen.api.client.data;

import json.JsonName;

public class DeviceSystem {
    @JsonName("fingerprint")
    private String fingerprint;
    @JsonName("model")
    private String model;
    @JsonName("manufacturer")
    private String manufacturer;
    @JsonName("brand")
    private String brand;
    @JsonName("product")
    private String product;
    @JsonName("hardware")
    private String hardware;
    /**
     * The API level is stored as an int, while androidVersionNumber is kept as a string.
     */
    @JsonName("androidApiLevel")
    private int androidApiLevel;
    @JsonName("androidVersionNumber")
    private String androidVersionNumber;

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
