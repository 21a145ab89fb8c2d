/*
 * Gson body that updates the client device with one push id, sent under "pushId". The Builder
 * takes the id, and build copies it into a final field.
 */
package com.solraria.kaas.core.repository.net.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class UpdateClientDeviceJsonRequest {

    @SerializedName("pushId")
    @Keep
    private final String pushId;

    private UpdateClientDeviceJsonRequest(Builder builder) {
        this.pushId = builder.pushId;
    }

    public String getPushId() {
        return pushId;
    }

    public static class Builder {
        private String pushId;

        public Builder(String pushId) {
            this.pushId = pushId;
        }

        public UpdateClientDeviceJsonRequest build() {
            return new UpdateClientDeviceJsonRequest(this);
        }
    }
}
