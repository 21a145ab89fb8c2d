/*
 * Adds "/v3/" to the base URL read from the SDK token, so "B" gives "B/v3/". If the token payload
 * does not parse or its base URL is empty, the default v3 URL is used.
 */
package com.ixsafen.api.client.token.sdk.url;

import com.ixsafen.api.client.token.sdk.model.SDKTokenPayload;

import com.ixsafen.api.client.util.StringChecks;

public class IDVUrlCreator implements ApiUrlCreator {

    @Override
    public String resolveApiUrl(String sdkToken) {
        final SDKTokenPayload sdkTokenPayload = SDKTokenPayload.parseSDKTokenPayload(sdkToken);
        String apiUrl = null;
        if (sdkTokenPayload != null) {
            apiUrl = sdkTokenPayload.getBaseUrl();
            if (StringChecks.isNotEmpty(apiUrl)) {
                apiUrl += "/v3/";
            }
        }
        if (StringChecks.isEmpty(apiUrl)) {
            apiUrl = "https://api.ixsafen.com/v3/";
        }
        return apiUrl;
    }
}
