package io;

import com.torsavan.ApiEndpoint;

import java.io.Serializable;

import org.apache.thrift.TException;

import api.client.ApiClientBase;
import apicache.CacheCallback;
import apicache.CacheRequest;

/**
 * The request behind a cache entry: it fetches the entry through one endpoint's client and hands
 * the result, or the error, to the cache request's callback.
 */
public abstract class ThriftFetcher<T extends Serializable> extends BaseTransaction<T> {
    private final CacheRequest<T> request;

    protected ThriftFetcher(CacheRequest<T> request, ApiEndpoint endpoint, String operation) {
        super(endpoint, operation);
        this.request = request;
    }

    protected abstract T fetch(String token, ApiClientBase client) throws TException;

    @Override
    protected T execute(String authToken, ApiClientBase client) throws TException {
        return fetch(authToken, client);
    }

    @Override
    protected void onSuccess(T result) {
        CacheCallback callback = request.getCallback();
        if (callback != null) {
            callback.onSuccess(request, result);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        CacheCallback callback = request.getCallback();
        if (callback != null) {
            callback.onFailure(request, error);
        }
    }
}
