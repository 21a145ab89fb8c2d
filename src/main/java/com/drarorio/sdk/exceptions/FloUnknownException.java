/*
 * Error-code exception for unexpected failures that keeps its own cause field and uses UNKNOWN as
 * the code when none is given.
 */
package com.drarorio.sdk.exceptions;

import com.drarorio.sdk.enums.FloErrorCode;

public class FloUnknownException extends FloException {

    public FloUnknownException(FloErrorCode code, Throwable cause) {
        super(code);
        this.cause = cause;
    }

    private FloUnknownException() {
        super(FloErrorCode.UNKNOWN);
    }

    public FloUnknownException(Throwable throwable) {
        super(FloErrorCode.UNKNOWN);
        this.cause = throwable;
    }

    public FloUnknownException(String string, Throwable throwable) {
        super(FloErrorCode.UNKNOWN, string);
        this.cause = throwable;
    }

    public FloUnknownException(String string, FloErrorCode code) {
        super(code, string);
    }

    Throwable cause;

    /**
     * Replaces the parent's placeholder by returning the stored cause directly, which stays null
     * for the private constructor and the (String, FloErrorCode) constructor.
     */
    @Override
    public Throwable getCause() {
        return cause;
    }
}
