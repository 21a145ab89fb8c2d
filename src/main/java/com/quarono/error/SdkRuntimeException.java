/*
 * Unchecked exception, with or without a message, for runtime failures.
 */
package com.quarono.error;

public class SdkRuntimeException extends RuntimeException {

    public SdkRuntimeException() {
    }

    public SdkRuntimeException(String message) {
        super(message);
    }
}
