package com.solraria.kaas.library.exception.ble;

/**
 * Exception to indicate that KaaS SDK failed to synchronize time with KaaS Device.
 */
public class KaaSBleTimeSyncException extends KaaSBleException {
    /**
     * The message points the user to network connectivity as the thing to check.
     */
    public KaaSBleTimeSyncException() {
        super("KaaS SDK failed to synchronize KaaS Device time, please check network connectivity!");
    }

    public KaaSBleTimeSyncException(Throwable cause) {
        super(cause);
    }
}
