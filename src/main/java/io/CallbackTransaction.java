/*
 * Forwards the outcome of a BaseTransaction to a ResponseCallback. A success goes to onSuccess,
 * and any error goes to the callback's onError.
 */
package io;

import com.torsavan.ApiEndpoint;

import response.ResponseCallback;

/**
 * A request that hands its result or error to a callback.
 */
public abstract class CallbackTransaction<T> extends BaseTransaction<T> {
    private final ResponseCallback<T> callback;

    protected CallbackTransaction(ApiEndpoint endpoint, String operation, ResponseCallback<T> callback) {
        super(endpoint, operation);
        // The callback is not null-checked, so it must be given.
        this.callback = callback;
    }

    @Override
    protected void onSuccess(T result) {
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable error) {
        callback.onError(error);
    }
}
