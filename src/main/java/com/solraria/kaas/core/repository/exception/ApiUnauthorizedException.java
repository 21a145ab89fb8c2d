/*
 * A subclass of ApiException for authorization failures, with the same five constructors.
 */
package com.solraria.kaas.core.repository.exception;

/**
 * Exception for authorization errors of the API
 */
public class ApiUnauthorizedException extends ApiException {

    /**
     * This field hides the parent's private code. getMessage reads the parent's copy, which the
     * (int, String) constructor also fills through super.
     */
    private int code;

    public ApiUnauthorizedException() {
        super();
    }

    public ApiUnauthorizedException(String message) {
        super(message);
    }

    public ApiUnauthorizedException(int code, String message) {
        super(code, message);
        this.code =  code;
    }

    public ApiUnauthorizedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiUnauthorizedException(Throwable cause) {
        super(cause);
    }
}
