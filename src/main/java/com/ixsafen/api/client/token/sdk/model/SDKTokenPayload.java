package com.ixsafen.api.client.token.sdk.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The claims of an SDK token: its expiry (seconds since the epoch), the API's base URL and the
 * applicant whose captures it uploads.
 */
public class SDKTokenPayload {
    @SerializedName("exp")
    private Long expiry;
    @SerializedName("url")
    private String baseUrl;
    @SerializedName("applicant_id")
    private String applicantId;

    public Long getExpiry() {
        return expiry;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getApplicantId() {
        return applicantId;
    }

    /** The payload of a JWT, or null when the token isn't one. */
    public static SDKTokenPayload parseSDKTokenPayload(String sdkToken) {
        try {
            String[] parts = sdkToken.split("\\.");
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, SDKTokenPayload.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
