/*
 * Keeps the back end's ApiCode beside the message, and getApiCode returns it as given, null
 * included.
 */
package com.callebex.sdk.api.exception;

import com.callebex.sdk.service.api.enumerator.ApiCode;

/**
 * An error status in a back-end response.
 */
public class ApiException extends Exception {
    private final ApiCode apiCode;

    public ApiException(String message, ApiCode apiCode) {
        super(message);
        this.apiCode = apiCode;
    }

    public ApiCode getApiCode() {
        return apiCode;
    }
}
