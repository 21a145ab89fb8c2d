package com.solraria.kaas.library.exception;

/**
 * Gets thrown in case the library is used before it has been initialized.
 */
public class NotInitializedException extends IllegalStateException {
    public NotInitializedException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Default message names the call that has to run before the library is used.
     */
    public NotInitializedException() {
        this("Call `KAAS.shared.init()` first.");
    }
}
