package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

/**
 * The outcome of a KeycoreApi call, delivered on the main thread.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onError(HttpStatus status, ApiCode code);
}
