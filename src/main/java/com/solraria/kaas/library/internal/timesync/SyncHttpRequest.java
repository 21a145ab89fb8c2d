/*
 * A connectivity-probe request that passes the base URL and timeout up and counts only HTTP status
 * 200 as success.
 */
package com.solraria.kaas.library.internal.timesync;

import http.HttpClient;

final class SyncHttpRequest extends HttpClient.BaseRequest {
    SyncHttpRequest(String baseUrl, int timeout) {
        super(baseUrl, timeout);
    }

    @Override
    public final boolean isSuccessful(int status) {
        return status == 200;
    }
}
