/*
 * Holds a fixed token value, and each subclass decides for itself how isExpired is judged.
 */
package com.ixsafen.api.client.token;

/** A credential for the API. */
public abstract class Token {
    private final String tokenValue;

    protected Token(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public abstract boolean isExpired();
}
