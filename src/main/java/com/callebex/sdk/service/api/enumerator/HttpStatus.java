package com.callebex.sdk.service.api.enumerator;

/**
 * Transport outcome of a call to the key back end.
 */
public enum HttpStatus {
    HTTP_OK,
    HTTP_UNDEFINED,
    HTTP_NO_NETWORK,
    HTTP_CLIENT_TIMEOUT,
    HTTP_CONNECTION_FAILED
}
