package com.solraria.kaas.core.security.core;

import io.reactivex.Single;

/**
 * The device key pair and signature checks on the security core: SecurityModule builds one on the
 * shared SecurityCoreRx for the key data source and the security controller.
 */
public final class CryptoCore {

    private final SecurityCoreRx core;

    public CryptoCore(SecurityCoreRx core) {
        this.core = core;
    }

    public Single<EccKeypair> generateKeypair() {
        return core.keypairSingle();
    }

    /**
     * 0 when the signature over data matches the public key, as the core answers it.
     */
    public Single<KeyResult> verify(byte[] key, byte[] data, byte[] signature) {
        return core.sharedDeviceIdSingle(key, data, signature);
    }
}
