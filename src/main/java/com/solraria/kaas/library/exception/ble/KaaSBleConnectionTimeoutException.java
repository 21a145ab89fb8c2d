package com.solraria.kaas.library.exception.ble;

/**
 * Exception to indicate that KaaS SDK could not connect to the KaaS device within the given number of seconds.
 */
public class KaaSBleConnectionTimeoutException extends KaaSBleException {
    /**
     * The timeout is printed as whole seconds: 30 gives "...under 30 seconds".
     */
    public KaaSBleConnectionTimeoutException(long timeout) {
        super(String.format("KaaS SDK was not able to connect to KaaS device under %d seconds", timeout));
    }

    public KaaSBleConnectionTimeoutException(Throwable cause) {
        super(cause);
    }
}
