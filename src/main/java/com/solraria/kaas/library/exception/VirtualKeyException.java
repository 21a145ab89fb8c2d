package com.solraria.kaas.library.exception;

/**
 * Gets thrown when a virtual key can't be used, for example when it no longer exists.
 */
public class VirtualKeyException extends RuntimeException {
    public VirtualKeyException(String detailMessage) {
        super(detailMessage);
    }
}
