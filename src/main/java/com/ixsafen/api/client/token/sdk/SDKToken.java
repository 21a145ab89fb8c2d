package com.ixsafen.api.client.token.sdk;

import com.ixsafen.api.client.token.Token;
import com.ixsafen.api.client.token.sdk.model.SDKTokenPayload;

/** The SDK token (a JWT) that the app's back end makes for one applicant. */
public class SDKToken extends Token {
    public SDKToken(String tokenValue) {
        super(tokenValue);
    }

    /** Expired once the payload's exp lies in the past; a token with no exp doesn't expire. */
    @Override
    public boolean isExpired() {
        SDKTokenPayload payload = SDKTokenPayload.parseSDKTokenPayload(getTokenValue());
        return payload != null && payload.getExpiry() != null && payload.getExpiry() * 1000 < System.currentTimeMillis();
    }
}
