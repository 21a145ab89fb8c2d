/*
 * Gson model of one ECU message as received. The serial number and id are primitive longs, so a
 * key missing from the JSON reads back as 0 rather than null, while the two strings stay null.
 */
package com.solraria.kaas.core.repository.net.pojo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class EcuMessageJson {

    @SerializedName("serial_number")
    @Keep
    private long serialNumber;

    @SerializedName("shared_device_id")
    @Keep
    private String sharedDeviceId;

    @SerializedName("encoded_message")
    @Keep
    private String encodedMessage;

    @SerializedName("id")
    @Keep
    private long id;

    public final long getSerialNumber() {
        return this.serialNumber;
    }

    public final String getSharedDeviceId() {
        return this.sharedDeviceId;
    }

    public final String getEncodedMessage() {
        return this.encodedMessage;
    }

    public final long getId() {
        return this.id;
    }

}
