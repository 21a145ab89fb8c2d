/*
 * An unchecked exception for API failures that can carry a numeric code. The code stays 0 unless
 * the (int, String) constructor is used, and getMessage always prefixes the class name and the
 * code.
 */
package com.solraria.kaas.core.repository.exception;

/**
 * Exception for API errors, with an optional error code
 */
public class ApiException extends RuntimeException {

    private int code;

    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code =  code;
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    /**
     * For example, new ApiException(401, "denied") gives "ApiException - code: 401, Message:
     * denied". When no message was given, the last part prints as "null". A subclass shows its own
     * simple name.
     */
    @Override
    public String getMessage() {
        return String.format("%s - code: %d, Message: %s",getClass().getSimpleName(),code, super.getMessage());
    }
}
