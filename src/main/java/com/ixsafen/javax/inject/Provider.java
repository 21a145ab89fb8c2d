package com.ixsafen.javax.inject;

/** javax.inject's Provider, as the capture SDK carries it in its own package. */
public interface Provider<T> {
    T get();
}
