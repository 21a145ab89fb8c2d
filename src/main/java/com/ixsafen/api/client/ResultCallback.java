package com.ixsafen.api.client;

import com.ixsafen.api.client.data.ErrorData;

/** Receives the outcome of a callback-style upload. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    /** The server refused the request; error is null when its body couldn't be read. */
    void onError(int status, ErrorData error);

    /** The request didn't complete, or the token has expired (TokenExpiredException). */
    void onFailure(Throwable throwable);
}
