package com.solraria.kaas.core.security.impl;

import io.reactivex.Single;

import crypto.KeyPairData;

public interface KeyDataSource
{
    Single<Boolean> setFlag(final boolean blocking);

    /**
     * requestBlocking picks which stored key slot is read or created.
     */
    Single<KeyPairData> loadKey(final boolean requestBlocking);

    void clear();
}
