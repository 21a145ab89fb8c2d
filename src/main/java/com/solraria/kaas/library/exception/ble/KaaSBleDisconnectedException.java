package com.solraria.kaas.library.exception.ble;

/**
 * Exception to indicate that KaaS SDK was disconnected from KaaS device.
 */
public class KaaSBleDisconnectedException extends KaaSBleException {
    /**
     * Fixed message; use the Throwable constructor to keep the original failure.
     */
    public KaaSBleDisconnectedException() {
        super("KaaS SDK was disconnected from KaaS device");
    }

    public KaaSBleDisconnectedException(Throwable cause) {
        super(cause);
    }
}
