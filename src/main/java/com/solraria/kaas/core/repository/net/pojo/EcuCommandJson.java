package com.solraria.kaas.core.repository.net.pojo;

import androidx.annotation.Keep;

import json.JsonKey;

/**
 * Used outgoing only: it has setters and no getters. encodedCommand travels under the key
 * encoded_message.
 */
public class EcuCommandJson {
    @JsonKey("encoded_message")
    @Keep
    private String encodedCommand;

    @JsonKey("shared_device_id")
    @Keep
    private String sharedDeviceId;

    public final void setEncodedCommand(String str) {
        this.encodedCommand = str;
    }

    public final void setSharedDeviceId(String str) {
        this.sharedDeviceId = str;
    }
}
