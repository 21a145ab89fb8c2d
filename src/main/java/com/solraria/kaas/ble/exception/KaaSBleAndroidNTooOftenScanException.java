package com.solraria.kaas.ble.exception;

/**
 * Android refused a scan because the app started scans too often.
 */
public class KaaSBleAndroidNTooOftenScanException extends BleException {

    public KaaSBleAndroidNTooOftenScanException(Throwable cause) {
        super(cause);
    }
}
