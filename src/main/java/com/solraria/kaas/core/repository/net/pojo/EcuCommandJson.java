/*
 * Gson body for one ECU command, holding the encoded command under "encoded_message" and the
 * device under "shared_device_id", and filled only through setters.
 */
package com.solraria.kaas.core.repository.net.pojo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class EcuCommandJson {
    @SerializedName("encoded_message")
    @Keep
    private String encodedCommand;

    @SerializedName("shared_device_id")
    @Keep
    private String sharedDeviceId;

    public final void setEncodedCommand(String str) {
        this.encodedCommand = str;
    }

    public final void setSharedDeviceId(String str) {
        this.sharedDeviceId = str;
    }
}
