package com.callebex.sdk.service.api.enumerator;

/**
 * Result codes that the key back end returns in a response's status.
 */
public enum ApiCode {
    NO_ERROR,
    UNKNOWN_ERROR,
    ACCESS_DENIED,
    ERROR_INVALID_AUTH_API_KEY,
    ERROR_INVALID_AUTH_APP_ID,
    ERROR_INVALID_AUTH_TIME_DELAY,
    ERROR_SDK_NULL_OBJECT,
    ERROR_SDK_OBJECT_NOT_FOUND
}
