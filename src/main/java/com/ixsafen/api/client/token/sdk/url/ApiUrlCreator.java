package com.ixsafen.api.client.token.sdk.url;

/** Finds the API's base URL for an SDK token. */
public interface ApiUrlCreator {
    String resolveApiUrl(String sdkToken);
}
