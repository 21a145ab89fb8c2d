package com.ixsafen.dagger;

/** Dagger's MembersInjector, as the capture SDK carries it in its own package. */
public interface MembersInjector<T> {
    void injectMembers(T instance);
}
