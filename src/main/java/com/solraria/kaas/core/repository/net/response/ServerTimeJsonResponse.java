/*
 * Server reply with a timestamp kept as the raw JSON string; turning it into a time value is left
 * to the caller.
 */
package com.solraria.kaas.core.repository.net.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class ServerTimeJsonResponse extends BaseResponse {

    @SerializedName("timestamp")
    @Keep
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

}
