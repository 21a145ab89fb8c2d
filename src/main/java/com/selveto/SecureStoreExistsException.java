/*
 * Checked exception with a fixed message for an already existing secure store.
 */
package com.selveto;

public class SecureStoreExistsException extends Exception {
    private static final String MESSAGE = "Secure Store already exists.";

    public SecureStoreExistsException(){
        super(MESSAGE);
    }
}
