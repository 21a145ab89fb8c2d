package com.solraria.kaas.core.security.impl;

import android.text.TextUtils;
import android.util.Base64;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.security.core.CryptoCore;
import com.solraria.kaas.core.security.core.EccKeypair;
import com.solraria.kaas.core.security.vault.keys.VaultLocalKey;
import com.solraria.kaas.core.security.impl.storage.EncodedKeyStore;


import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import keystore.KeyWrapper;
import keystore.WrappedKey;

public final class KeyDataSourceImpl implements KeyDataSource
{
    private final KeyWrapper keyStore;
    private final EncodedKeyStore keyStoreAdapter;
    private final CryptoCore serialNumberSource;
    private int timeoutSeconds = 0;

    @Inject
    public KeyDataSourceImpl(
        final KeyWrapper keyStore,
        final EncodedKeyStore keyStoreAdapter,
        final CryptoCore serialNumberSource)
    {
        this.keyStore = keyStore;
        this.keyStoreAdapter = keyStoreAdapter;
        this.serialNumberSource = serialNumberSource;
    }

    private void saveEncodedKey(final EncodedKeyStore.KeyType type, final WrappedKey key) throws Exception
    {
        // Encoded with Base64.DEFAULT to match decodeKey; changing one flag without the other
        // breaks reading keys already stored.
        final String keyString = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
        keyStoreAdapter.write(type, keyString);
    }

    private static VaultLocalKey toKeyPair(final EccKeypair k) throws Exception
    {
        return new VaultLocalKey(k.getPrivateKey(), k.getPublicKey());
    }

    @Override
    public final Single<Boolean> setFlag(final boolean blocking)
    {
        return Single
                .<Boolean>k(e -> {
                    keyStore.initialize(blocking);
                    e.onSuccess(true);
                })
                .O(io.reactivex.schedulers.Schedulers.computation());
    }

    @Override
    public final Single<EccKeypair> loadKey(final boolean requestBlocking)
    {
        // Each mode has its own stored slot, so a key created in one mode is never found when
        // reading the other; an empty slot gets a fresh keypair.
        final EncodedKeyStore.KeyType type = requestBlocking
            ? EncodedKeyStore.KeyType.BLOCKING
            : EncodedKeyStore.KeyType.NON_BLOCKING;

        return Single
                .C(keyStoreAdapter.read(type))
                .m(timeoutSeconds, TimeUnit.SECONDS)
                .x(k -> fetchKey(requestBlocking, type, k))
                .D(k -> toSessionKey(k));
    }

    private static EccKeypair toSessionKey(final WrappedKey key)
    {
        // Throws ClassCastException if the key store returns any WrappedKey other than
        // VaultLocalKey.
        final VaultLocalKey pair = ((VaultLocalKey) key);
        return new EccKeypair(pair.getPrivateBytes(), pair.getPublicBytes());
    }

    @Override
    public final void clear()
    {
        // Clear both together: a stored string left behind is still treated as an existing key and
        // sent to unwrap.
        keyStoreAdapter.clear();
        keyStore.clear();
    }

    private WrappedKey wrapKey(final boolean blocking, final VaultLocalKey key) throws Exception
    {
        return keyStore.wrap(key, blocking);
    }

    private WrappedKey unwrapKey(final boolean blocking, final VaultLocalKey key) throws Exception
    {
        return keyStore.unwrap(key, blocking);
    }

    private static void decodeKey(final String encodedData, final SingleEmitter<VaultLocalKey> e) throws Exception
    {
        final byte[] data = Base64.decode(encodedData, Base64.DEFAULT);
        e.onSuccess(new VaultLocalKey(data));
    }

    /**
     * The same flag picks both the slot and the wrap/unwrap mode, so a stored key is always
     * unwrapped in the mode it was wrapped in.
     */
    private SingleSource<WrappedKey> fetchKey(final boolean blocking, final EncodedKeyStore.KeyType type, final String data)
            throws Exception
    {
        if (TextUtils.isEmpty(data)) {
            // No key is stored yet: generate a keypair, wrap it and store the result

            return serialNumberSource.generateKeypair()
                    .D(k -> toKeyPair(k))
                    .D(k -> wrapKey(blocking, k))
                    .t(k -> saveEncodedKey(type, k));
        }
        // A key is stored: decode it and unwrap it
        return Single
                .<VaultLocalKey>k(e -> decodeKey(data, e))
                .D(k -> unwrapKey(blocking, k));
    }
}
