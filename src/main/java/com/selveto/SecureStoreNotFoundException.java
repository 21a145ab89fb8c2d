package com.selveto;

/**
 * Thrown when a requested Secure Store cannot be found.
 */
public class SecureStoreNotFoundException extends Exception {
    private static final String MESSAGE = "Secure Store not found.";

    /**
     * A default constructor with the default message.
     */
    public SecureStoreNotFoundException(){
        super(MESSAGE);
    }
}
