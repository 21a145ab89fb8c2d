package io;

import com.api.queue.ApiClientResolver;

import java.util.ArrayList;
import java.util.List;

import api.ApiCall;
import api.core.ApiManager;

/**
 * A request whose listeners, further requests, are fetched once it has succeeded, before it
 * reports its own result (the login reads what its listeners stored).
 */
public abstract class ApiTransaction<T> implements ApiCall<T> {
    private final List<ApiCall<?>> listeners = new ArrayList<>();

    public void addListener(ApiCall<?> listener) {
        listeners.add(listener);
    }

    protected abstract void onSuccess(T result);

    /**
     * Fetches each listener with the given token through the clients of its endpoints; each is
     * told its own result or error.
     */
    protected void fetchListeners(String authToken) {
        for (ApiCall<?> listener : listeners) {
            fetchListener(listener, authToken);
        }
    }

    private static <L> void fetchListener(ApiCall<L> listener, String authToken) {
        try {
            listener.onResult(listener.fetchWithClients(authToken,
                    ApiClientResolver.resolveAll(listener.endpoints(), ApiManager.getBaseUrl())));
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    @Override
    public void onResult(T result) {
        onSuccess(result);
    }
}
