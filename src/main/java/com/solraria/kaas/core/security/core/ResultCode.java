/*
 * Holds an integer result code as a value object that is compared by code, where success means
 * exactly 0 and toString labels the codes -3 to 0.
 */
package com.solraria.kaas.core.security.core;

import java.util.Objects;

public final class ResultCode {


    private final int code;

    private ResultCode(int code) {
        this.code = code;
    }

    /**
     * Each call makes a new object, so equality must go through equals.
     */
    public static ResultCode of(int code) {
        return new ResultCode(code);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ResultCode infResultCode = (ResultCode) o;

        return infResultCode.code == this.code;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(code);
    }

    public final boolean isSuccess() {
        return code == 0;
    }

    @Override
    public final String toString() {
        // Any code outside -3 to 0, positive ones included, reads "Unknown error", so
        // ResultCode.of(5) prints that and isSuccess returns false.
        switch (this.code) {
            case -3:
                return "Tls alert";
            case -2:
                return "Invalid key";
            case -1:
                return "Error";
            case 0:
                return "OK";
            default:
                return "Unknown error";
        }
    }
}
