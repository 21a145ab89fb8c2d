/*
 * Supplies the ECC keypair as an RxJava Single and keeps one stored copy per blocking mode in a
 * preference store, as Base64 of the key wrapper's output. loadKey reads the slot for the
 * requested mode. fetchKey then either generates, wraps and saves a new keypair when the slot is
 * empty, or decodes and unwraps the saved one, and the result is turned back into an EccKeypair.
 * setFlag passes the mode on to the key wrapper, and clear resets both stores.
 */
package com.solraria.kaas.core.security.impl;

import android.text.TextUtils;
import android.util.Base64;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.security.core.CryptoCore;
import com.solraria.kaas.core.security.core.EccKeypair;
import com.solraria.kaas.core.security.vault.keys.VaultLocalKey;
import com.solraria.kaas.core.security.c.e.PreferenceStore;


import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import keys.KeyWrapper;
import keys.LocalKey;

public final class KeyDataSourceImpl implements KeyDataSource
{
    private final KeyWrapper keyStore;
    private final PreferenceStore keyStoreAdapter;
    private final CryptoCore serialNumberSource;
    /**
     * Seconds loadKey waits before fetching. At 0 there is no wait, though delay still delivers
     * the value on RxJava's computation scheduler.
     */
    private int timeoutSeconds = 0;

    @Inject
    public KeyDataSourceImpl(
        final KeyWrapper keyStore,
        final PreferenceStore keyStoreAdapter,
        final CryptoCore serialNumberSource)
    {
        this.keyStore = keyStore;
        this.keyStoreAdapter = keyStoreAdapter;
        this.serialNumberSource = serialNumberSource;
    }

    private void saveEncodedKey(final PreferenceStore.Key type, final LocalKey key) throws Exception
    {
        // Base64.DEFAULT must match the flags decodeKey uses, so the stored string decodes back to
        // the same bytes.
        final String keyString = Base64.encodeToString(key.getWrappedData(), Base64.DEFAULT);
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
                .<Boolean>create(e -> {
                    // Single.create catches an exception thrown here and reports it to subscribers
                    // as onError; otherwise the Single emits true.
                    keyStore.setUserAuthRequired(blocking);
                    e.onSuccess(true);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    @Override
    public final Single<EccKeypair> loadKey(final boolean requestBlocking)
    {
        // true selects SECONDARY and false selects PRIMARY, so each mode keeps its own stored key.
        final PreferenceStore.Key type = requestBlocking
            ? PreferenceStore.Key.SECONDARY
            : PreferenceStore.Key.PRIMARY;

        return Single
                .just(keyStoreAdapter.read(type))
                .delay(timeoutSeconds, TimeUnit.SECONDS)
                .flatMap(k -> fetchKey(requestBlocking, type, k))
                .map(k -> toSessionKey(k));
    }

    private static EccKeypair toSessionKey(final LocalKey key)
    {
        // Both fetchKey branches must yield a VaultLocalKey here; any other LocalKey fails this
        // cast and the Single ends in an error.
        final VaultLocalKey pair = ((VaultLocalKey) key);
        return new EccKeypair(pair.getPrivateBytes(), pair.getPublicBytes());
    }

    @Override
    public final void clear()
    {
        // Once the store reads back empty, the next loadKey takes fetchKey's generate branch.
        keyStoreAdapter.clear();
        keyStore.resetVault();
    }

    private LocalKey wrapKey(final boolean blocking, final VaultLocalKey key) throws Exception
    {
        return keyStore.wrapKey(key, blocking);
    }

    private LocalKey unwrapKey(final boolean blocking, final VaultLocalKey key) throws Exception
    {
        return keyStore.unwrapKey(key, blocking);
    }

    private static void decodeKey(final String encodedData, final SingleEmitter<VaultLocalKey> e) throws Exception
    {
        // Malformed Base64 throws here, and inside Single.create that becomes onError rather than
        // a crash.
        final byte[] data = Base64.decode(encodedData, Base64.DEFAULT);
        e.onSuccess(new VaultLocalKey(data));
    }

    private SingleSource<LocalKey> fetchKey(final boolean blocking, final PreferenceStore.Key type, final String data)
            throws Exception
    {
        // TextUtils.isEmpty treats null and an empty string alike, so an absent preference also
        // leads to generation.
        if (TextUtils.isEmpty(data)) {
            // No key is stored yet: generate a keypair, wrap it and store the result

            return serialNumberSource.generateKeypair()
                    .map(k -> toKeyPair(k))
                    .map(k -> wrapKey(blocking, k))
                    .doOnSuccess(k -> saveEncodedKey(type, k));
        }
        // A key is stored: decode it and unwrap it
        return Single
                .<VaultLocalKey>create(e -> decodeKey(data, e))
                .map(k -> unwrapKey(blocking, k));
    }
}
