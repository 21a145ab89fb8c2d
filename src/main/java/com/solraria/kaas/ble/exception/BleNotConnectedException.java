package com.solraria.kaas.ble.exception;

/**
 * The car module is not connected, or the link went away during an operation.
 */
public class BleNotConnectedException extends BleException {

    public BleNotConnectedException(String message) {
        super(message);
    }
}
