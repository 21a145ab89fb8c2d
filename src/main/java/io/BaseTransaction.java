/*
 * Binds a request to one endpoint and one operation name. fetchWithClients picks that endpoint's
 * client from the map and hands it to execute. Errors go through onFailure. Subclasses supply
 * execute and may override the empty success and failure hooks.
 */
package io;

import com.torsavan.ApiEndpoint;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

import api.client.ApiClientBase;

/**
 * A request made through the client of one endpoint.
 */
public abstract class BaseTransaction<T> extends ApiTransaction<T> {
    private final ApiEndpoint endpoint;
    private final String operation;

    protected BaseTransaction(ApiEndpoint endpoint, String operation) {
        this.endpoint = endpoint;
        this.operation = operation;
    }

    protected abstract T execute(String authToken, ApiClientBase client) throws TException;

    @Override
    public T fetchWithClients(String authToken, Map<ApiEndpoint, ApiClientBase> apiClients) throws TException {
        // A map without this endpoint passes execute a null client.
        return execute(authToken, apiClients.get(endpoint));
    }

    @Override
    protected void onSuccess(T result) {
    }

    public void onFailure(Throwable error) {
    }

    @Override
    public void onError(Throwable exception) {
        onFailure(exception);
    }

    @Override
    public String name() {
        // For an anonymous subclass this name is empty.
        return getClass().getSimpleName();
    }

    @Override
    public List<ApiEndpoint> endpoints() {
        return Collections.singletonList(endpoint);
    }

    @Override
    public String operationName() {
        return operation;
    }

    @Override
    public boolean requiresAuth() {
        // Every request of this kind needs a token, unlike Transaction.
        return true;
    }
}
