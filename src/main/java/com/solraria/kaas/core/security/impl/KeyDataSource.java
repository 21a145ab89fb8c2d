/*
 * Contract for setting the blocking mode, loading an ECC keypair for a mode, and clearing stored
 * keys.
 */
package com.solraria.kaas.core.security.impl;

import io.reactivex.Single;

import com.solraria.kaas.core.security.core.EccKeypair;

public interface KeyDataSource
{
    Single<Boolean> setFlag(final boolean blocking);

    Single<EccKeypair> loadKey(final boolean requestBlocking);

    void clear();
}
