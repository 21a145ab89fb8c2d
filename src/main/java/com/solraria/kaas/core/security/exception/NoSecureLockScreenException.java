package com.solraria.kaas.core.security.exception;

/**
 * The phone has no secure lock screen, which the key store needs for an authenticated key.
 */
public class NoSecureLockScreenException extends RuntimeException {

    public NoSecureLockScreenException(String message) {
        super(message);
    }
}
