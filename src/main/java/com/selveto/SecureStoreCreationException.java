/*
 * Checked exception with a fixed message for a failed secure store creation.
 */
package com.selveto;

public class SecureStoreCreationException extends Exception {
    private static final String MESSAGE = "Failure while creating Secure Store";
    public SecureStoreCreationException() {
        super(MESSAGE);
    }
}
