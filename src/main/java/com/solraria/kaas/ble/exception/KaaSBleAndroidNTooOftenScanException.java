package com.solraria.kaas.ble.exception;

/**
 * Android refused a scan because the app started scans too often.
 */
public class KaaSBleAndroidNTooOftenScanException extends BleException {

    public KaaSBleAndroidNTooOftenScanException() {
        super("Android refused to start a scan: scans were started too often");
    }

    public KaaSBleAndroidNTooOftenScanException(Throwable cause) {
        super(cause);
    }
}
