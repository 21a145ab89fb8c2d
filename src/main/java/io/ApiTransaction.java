package io;

import java.util.ArrayList;
import java.util.List;

import api.ApiCall;
import api.core.ApiManager;

/**
 * A request whose listeners, further requests, are queued once it has succeeded.
 */
public abstract class ApiTransaction<T> implements ApiCall<T> {
    private final List<ApiCall<?>> listeners = new ArrayList<>();

    public void addListener(ApiCall<?> listener) {
        listeners.add(listener);
    }

    protected abstract void onSuccess(T result);

    @Override
    public void onResult(T result) {
        onSuccess(result);
        for (ApiCall<?> listener : listeners) {
            ApiManager.enqueueWithRetry(listener);
        }
    }
}
