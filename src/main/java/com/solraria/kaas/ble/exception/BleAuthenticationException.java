package com.solraria.kaas.ble.exception;

/**
 * The car module refused the authentication of the link.
 */
public class BleAuthenticationException extends BleException {

    public BleAuthenticationException(String message) {
        super(message);
    }
}
