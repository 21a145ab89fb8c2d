package com.cache;

/**
 * The persistent cache could not be opened.
 */
public class CacheUnavailableException extends Exception {
    public CacheUnavailableException() {
        super("Persistent cache unavailable");
    }
}
