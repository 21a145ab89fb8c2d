package com.solraria.kaas.ble.exception;

/**
 * The connected module offers none of the known sets of services.
 */
public class UnknownBleDeviceType extends BleException {

    public UnknownBleDeviceType(String message) {
        super(message);
    }
}
