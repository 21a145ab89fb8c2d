package com.solraria.kaas.library.exception;

/**
 * Gets thrown when an operation needs an open SDK session and none is open.
 */
public class SessionClosedException extends IllegalStateException {
    public SessionClosedException(String detailMessage) {
        super(detailMessage);
    }
}
