package com.solraria.kaas.ble.exception;

/**
 * A failure of the Bluetooth LE link to a car module.
 */
public class BleException extends RuntimeException {

    public BleException(String message) {
        super(message);
    }

    public BleException(Throwable cause) {
        super(cause);
    }
}
