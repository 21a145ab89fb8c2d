package com.solraria.kaas.library.exception.ble;

/**
 * Exception to indicate that KaaS device could not be found during Bluetooth scan.
 */
public class KaaSBleScanDeviceNotFoundException extends KaaSBleException {
    /**
     * Fixed message only; the Throwable constructor keeps the underlying failure as cause.
     */
    public KaaSBleScanDeviceNotFoundException() {
        super("KaaS device not found during Bluetooth scan");
    }

    public KaaSBleScanDeviceNotFoundException(Throwable cause) {
        super(cause);
    }

}
