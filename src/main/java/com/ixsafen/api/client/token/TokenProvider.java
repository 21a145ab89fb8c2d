/*
 * IxsafenFetcher calls this on every request, so the token may change between requests.
 */
package com.ixsafen.api.client.token;

public interface TokenProvider {
    Token provideToken();
}
