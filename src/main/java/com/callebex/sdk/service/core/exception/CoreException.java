package com.callebex.sdk.service.core.exception;

/**
 * Thrown when the SDK is used in a state that does not allow the call.
 */
public class CoreException extends RuntimeException {
    public CoreException(String message) {
        super(message);
    }
}
