/*
 * A login-style request whose result is the token itself. fetchWithClients gets the token with the
 * user agent, then fetches each listener with that new token, and returns the token last. So
 * onResult comes after every listener has run. It needs no token of its own and targets the single
 * endpoint from getService.
 */
package io;

import com.torsavan.ApiEndpoint;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

import api.client.ApiClientBase;
import api.core.ApiManager;

/**
 * A request that obtains an authentication token; it runs without one.
 */
public abstract class Transaction extends ApiTransaction<String> {

    public abstract String getAuthenticationToken(String appVersion, Map<ApiEndpoint, ApiClientBase> clients) throws TException;

    public abstract void onFailure(Throwable thr);

    public abstract String getName();

    protected abstract ApiEndpoint getService();

    public boolean isRetryable() {
        return true;
    }

    @Override
    public String fetchWithClients(String authToken, Map<ApiEndpoint, ApiClientBase> apiClients) throws TException {
        // The user agent fills the appVersion argument, and the incoming authToken is not used.
        final String token = getAuthenticationToken(ApiManager.getUserAgent(), apiClients);
        // A listener that fails is told through its own onError, and the token is still returned.
        fetchListeners(token);
        return token;
    }

    @Override
    public void onError(Throwable exception) {
        onFailure(exception);
    }

    @Override
    public String name() {
        return getName();
    }

    @Override
    public List<ApiEndpoint> endpoints() {
        return Collections.singletonList(getService());
    }

    @Override
    public String operationName() {
        return getName();
    }

    @Override
    public boolean requiresAuth() {
        return false;
    }
}
