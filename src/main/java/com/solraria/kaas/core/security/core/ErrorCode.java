/*
 * Wraps an integer error code as a value object: two instances are equal when their codes match,
 * and toString gives a short label for the codes -4, -2, -1 and 0.
 */
package com.solraria.kaas.core.security.core;

import java.util.Objects;

public final class ErrorCode {

    private final int code;

    private ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ErrorCode errorCode = (ErrorCode) o;

        return errorCode.code == this.code;
    }

    /**
     * Makes a new instance on every call, so compare results with equals, not ==.
     */
    public static ErrorCode of(int errorCode) {
        return new ErrorCode(errorCode);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(code);
    }

    @Override
    public final String toString() {
        // Codes that are not listed, such as -3 or any positive value, fall through to "Unknown
        // error".
        switch (this.code) {
            case -4:
                return "Tls alert error";
            case -2:
                return "Decrypt data error";
            case -1:
                return "Buffer error";
            case 0:
                return "OK";
            default:
                return "Unknown error";
        }
    }
}
