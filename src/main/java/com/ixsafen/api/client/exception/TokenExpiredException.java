package com.ixsafen.api.client.exception;

/** The SDK token has expired: the server refuses it, and a new one is needed. */
public class TokenExpiredException extends RuntimeException {
    public TokenExpiredException() {
        super("The SDK token has expired");
    }
}
