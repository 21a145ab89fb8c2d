package com.common.core.result.model;

/**
 * Whether every stored ECU message reached the car module.
 */
public class SendResult {
    private final boolean successful;

    public SendResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
