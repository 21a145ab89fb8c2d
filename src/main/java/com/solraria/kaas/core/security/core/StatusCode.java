/*
 * Holds an integer status code as a value object that is equal by code, where only -1 and 0 get
 * their own labels.
 */
package com.solraria.kaas.core.security.core;

import java.util.Objects;

public final class StatusCode {

    private final int code;

    private StatusCode(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        StatusCode statusCode = (StatusCode) o;

        return statusCode.code == this.code;
    }

    /**
     * Returns a fresh instance each time; equals and hashCode both use only the code, so instances
     * work as map keys.
     */
    public static StatusCode of(int statusCode) {
        return new StatusCode(statusCode);
    }

    /**
     * Only 0, OK, counts as success.
     */
    public final boolean isSuccessful() {
        return code == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(code);
    }

    @Override
    public final String toString() {
        // Every code other than -1 and 0 prints "Unknown error".
        switch (this.code) {
            case -1:
                return "Buffer error";
            case 0:
                return "OK";
            default:
                return "Unknown error";
        }
    }
}
