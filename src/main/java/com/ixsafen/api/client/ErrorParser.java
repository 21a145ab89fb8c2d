package com.ixsafen.api.client;

import com.ixsafen.api.client.data.ErrorData;

import retrofit2.Response;

public interface ErrorParser {
    /** The error that a failed response's body describes, or null when it can't be read. */
    ErrorData parseError(Response response);
}
