package com.solraria.kaas.library.exception.ble;

/**
 * Exception to indicate that KaaS SDK & KaaS Device failed the TLS handshake step.
 */
public class KaaSBleAuthenticationException extends KaaSBleException {
    /**
     * No cause is attached here; the Throwable constructor keeps the original failure.
     */
    public KaaSBleAuthenticationException() {
        super("KaaS SDK & KaaS device failed the TLS handshake step");
    }

    public KaaSBleAuthenticationException(Throwable cause) {
        super(cause);
    }
}
