package com.solraria.kaas.core.security.exception;

/**
 * The key store refused the key until the user authenticates again.
 */
public class UserNotAuthenticatedException extends RuntimeException {

    public UserNotAuthenticatedException(String message, Throwable cause) {
        super(message, cause);
    }
}
