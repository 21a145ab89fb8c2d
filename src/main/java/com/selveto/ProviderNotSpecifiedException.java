/*
 * Checked exception with a fixed message, raised when no provider is specified.
 */
package com.selveto;

public class ProviderNotSpecifiedException extends Exception {
    public ProviderNotSpecifiedException() {
        super("Provider not specified!");
    }
}
