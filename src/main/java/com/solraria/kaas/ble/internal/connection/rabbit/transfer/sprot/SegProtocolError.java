package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

/**
 * The outcome of a segmented protocol exchange, as reported to the transfer's caller.
 */
public enum SegProtocolError {
    NO_ERROR("No error"),
    BAD_MESSAGE("Malformed segmented protocol message"),
    NOT_ALLOWED("The device does not allow this request"),
    NOT_FOUND("The device does not know this resource"),
    INTERNAL_ERROR("The device failed with an internal error");

    private final String message;

    SegProtocolError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccessful() {
        return this == NO_ERROR;
    }

    /** The error that a response code stands for; a request code in a reply is a bad message. */
    public static SegProtocolError valueOf(SegCode code) {
        switch (code) {
            case RESPONSE_OK: return NO_ERROR;
            case RESPONSE_NOT_ALLOWED: return NOT_ALLOWED;
            case RESPONSE_NOT_FOUND: return NOT_FOUND;
            case RESPONSE_INTERNAL_ERROR: return INTERNAL_ERROR;
            default: return BAD_MESSAGE;
        }
    }
}
