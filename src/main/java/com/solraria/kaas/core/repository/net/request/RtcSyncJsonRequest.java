/*
 * Gson body for an RTC sync request. The Builder requires a request id and a shared device id,
 * while the function code is optional and is set by a chained call before build.
 */
package com.solraria.kaas.core.repository.net.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class RtcSyncJsonRequest {

    /**
     * Written under the key "rtcRequest", not "rtcRequestId".
     */
    @SerializedName("rtcRequest")
    @Keep
    private final String rtcRequestId;

    @SerializedName("sharedDeviceId")
    @Keep
    private final String sharedDeviceId;

    @SerializedName("functionCode")
    @Keep
    private final Integer functionCode;

    private RtcSyncJsonRequest(Builder builder) {
        this.rtcRequestId = builder.rtcRequestId;
        this.sharedDeviceId = builder.sharedDeviceId;
        this.functionCode = builder.functionCode;
    }

    public Integer getFunctionCode() {
        return this.functionCode;
    }

    public String getRtcRequestId() {
        return this.rtcRequestId;
    }

    public String getSharedDeviceId() {
        return this.sharedDeviceId;
    }

    public static class Builder {
        private final String rtcRequestId;
        private final String sharedDeviceId;
        private Integer functionCode;

        public Builder(String rtcRequestId, String sharedDeviceId) {
            this.rtcRequestId = rtcRequestId;
            this.sharedDeviceId = sharedDeviceId;
        }

        /**
         * Returns the Builder for chaining, so new Builder("r1", "d1").setFunctionCode(3).build()
         * sends function code 3. Skipping the call leaves the function code null.
         */
        public Builder setFunctionCode(Integer functionCode) {
            this.functionCode = functionCode;
            return this;
        }

        /**
         * Values are copied at build time, so a later setFunctionCode doesn't change requests
         * already built.
         */
        public RtcSyncJsonRequest build() {
            return new RtcSyncJsonRequest(this);
        }
    }
}
