/*
 * Checked exception that carries an error code and logs itself as soon as it is built. Each
 * constructor stores the code and the message, then reportException walks the current stack to
 * find the SDK entry point and writes one debug line. Callers therefore need not log it again.
 * getCause is overridden to return a placeholder instead of null.
 */
package com.drarorio.sdk.exceptions;

import com.drarorio.sdk.enums.FloErrorCode;

import java.util.Locale;

import logging.Logger2;

public class FloException extends Exception {

    /**
     * Must be non-null: reportException calls name() on it during construction, so a null code
     * makes the constructor itself throw NullPointerException.
     */
    private FloErrorCode error;

    @Override
    public synchronized Throwable getCause() {
        Throwable cause = super.getCause();
        // Without an explicit cause a new empty Exception is returned, so callers of this class
        // never get null here; subclasses may override this.
        return cause == null ? new Exception() : cause;
    }

    public FloException(FloErrorCode error) {
        super();
        this.error = error;
        reportException();
    }

    public FloException(FloErrorCode error, String message) {
        super(message);
        this.error = error;
        reportException();
    }

    private void reportException() {

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        boolean afterFloException = false;
        String sdkFunction = "";
        // Only frames below the exceptions package count. The last matching non-inner
        // interfaces.Flo class wins, so the outermost call is reported. For example,
        // "com.drarorio.sdk.interfaces.FloX" with method m gives "FloX.m".
        for (StackTraceElement trace : stackTrace) {
            if (trace.getClassName().contains("com.drarorio.sdk.exceptions")) {
                afterFloException = true;
                continue;
            }
            if (!afterFloException) continue;
            if (!trace.getClassName().contains("$") && trace.getClassName().contains("com.drarorio.sdk.interfaces.Flo"))
                sdkFunction = trace.getClassName().replace("com.drarorio.sdk.interfaces.", "") + "." + trace.getMethodName();
        }

        String errorName = this.error.name();
        String message = getMessage();

        // For code X with message "disk" the text becomes "X disk"; a null or empty message leaves
        // just "X".
        if (message != null && !message.isEmpty()) {
            errorName += " " + message;
        }
        if (!sdkFunction.isEmpty())
            Logger2.debug(String.format(Locale.ROOT, "EXCEPTION %s DURING %s", errorName, sdkFunction));
        else
            Logger2.debug(String.format(Locale.ROOT, "EXCEPTION %s", errorName));
    }
}
