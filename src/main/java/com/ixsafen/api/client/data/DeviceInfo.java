package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

/** The device that took the capture, sent with uploads. */
public class DeviceInfo {
    @SerializedName("system")
    private final DeviceSystem system;

    public DeviceInfo(DeviceSystem system) {
        this.system = system;
    }
}
