package com.solraria.kaas.library.exception.ble;

/**
 * Exception to indicate that this action can not be performed
 * as the KaaS SDK is not connected to the KaaS device.
 */
public class KaaSBleNotConnectedException extends KaaSBleException {
    /**
     * Fixed message for actions tried without a connection; no cause is attached.
     */
    public KaaSBleNotConnectedException() {
        super("This action can not be performed as the KaaS SDK is not connected to the KaaS device");
    }

    public KaaSBleNotConnectedException(Throwable cause) {
        super(cause);
    }
}
