package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.exception.SegProtocolException;

/**
 * The code in the low five bits of a segmented protocol message's third byte: requests from either
 * side and the responses to them.
 */
public enum SegCode {
    REQUEST_READ(0x01),
    REQUEST_WRITE(0x02),
    REQUEST_NOTIFY(0x03),
    REQUEST_READ_NOTIFY(0x04),
    RESPONSE_OK(0x10),
    RESPONSE_NOT_ALLOWED(0x11),
    RESPONSE_NOT_FOUND(0x12),
    RESPONSE_INTERNAL_ERROR(0x13);

    private final int code;

    SegCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccessful() {
        return this == RESPONSE_OK;
    }

    /** The code of that value; an unknown value is a bad message. */
    public static SegCode valueOf(int code) {
        for (SegCode segCode : values()) {
            if (segCode.code == code) {
                return segCode;
            }
        }
        throw new SegProtocolException(SegProtocolError.BAD_MESSAGE);
    }
}
