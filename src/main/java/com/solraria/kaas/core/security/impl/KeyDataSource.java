package com.solraria.kaas.core.security.impl;

import aq.v_2;

import crypto.KeyPairData;

public interface KeyDataSource
{
    v_2<Boolean> setFlag(final boolean blocking);

    /**
     * requestBlocking picks which stored key slot is read or created.
     */
    v_2<KeyPairData> loadKey(final boolean requestBlocking);

    void clear();
}
