package com.solraria.kaas.library.exception;

/**
 * Gets thrown when an operation needs the selected virtual key and none has been selected.
 */
public class NoSelectedVirtualKeyException extends VirtualKeyException {
    public NoSelectedVirtualKeyException(String detailMessage) {
        super(detailMessage);
    }
}
