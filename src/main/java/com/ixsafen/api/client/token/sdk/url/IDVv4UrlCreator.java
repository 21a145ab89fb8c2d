package com.ixsafen.api.client.token.sdk.url;

import com.ixsafen.api.client.token.sdk.model.SDKTokenPayload;

import com.ixsafen.api.client.util.StringChecks;

public class IDVv4UrlCreator implements ApiUrlCreator {

    /**
     * Appends "/v4/" to the token's base URL, e.g. "B" gives "B/v4/". Without a usable base URL
     * the default host's v4 path is used.
     */
    @Override
    public String resolveApiUrl(String sdkToken) {
        final SDKTokenPayload sdkTokenPayload = SDKTokenPayload.parseSDKTokenPayload(sdkToken);
        String apiUrl = null;
        if (sdkTokenPayload != null) {
            apiUrl = sdkTokenPayload.getBaseUrl();
            if (StringChecks.isNotEmpty(apiUrl)) {
                apiUrl += "/v4/";
            }
        }
        if (StringChecks.isEmpty(apiUrl)) {
            apiUrl = "https://api.ixsafen.com/v4/";
        }
        return apiUrl;
    }
}
