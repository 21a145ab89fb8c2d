package com.drarorio.sdk.exceptions;

import com.drarorio.sdk.enums.FloErrorCode;

/**
 * Thrown when the SDK is not in a state that allows the call.
 */
public class FloInvalidStateException extends FloException {

    public FloInvalidStateException(FloErrorCode error) {
        super(error);
    }

    public FloInvalidStateException(FloErrorCode error, String message) {
        super(error, message);
    }
}
