package com.solraria.kaas.library.exception.ble;

/**
 * Base of the SDK's Bluetooth errors; wraps a failure of the link that has no type of its own.
 */
public class KaaSBleException extends RuntimeException {
    public KaaSBleException(String message) {
        super(message);
    }

    public KaaSBleException(Throwable cause) {
        super(cause);
    }
}
