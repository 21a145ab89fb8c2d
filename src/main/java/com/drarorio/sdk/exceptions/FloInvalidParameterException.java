package com.drarorio.sdk.exceptions;

import com.drarorio.sdk.enums.FloErrorCode;

/**
 * Thrown when an SDK call is given an invalid argument.
 */
public class FloInvalidParameterException extends FloException {

    public FloInvalidParameterException(FloErrorCode error) {
        super(error);
    }

    public FloInvalidParameterException(FloErrorCode error, String message) {
        super(error, message);
    }
}
