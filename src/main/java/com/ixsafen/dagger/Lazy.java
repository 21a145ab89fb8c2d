package com.ixsafen.dagger;

/** Dagger's Lazy, as the capture SDK carries it in its own package. */
public interface Lazy<T> {
    T get();
}
