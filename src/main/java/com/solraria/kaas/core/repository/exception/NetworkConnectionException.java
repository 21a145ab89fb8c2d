package com.solraria.kaas.core.repository.exception;

/**
 * A request that failed because the back end could not be reached.
 */
public class NetworkConnectionException extends ApiException {
    public NetworkConnectionException(Throwable cause) {
        super(cause);
    }
}
