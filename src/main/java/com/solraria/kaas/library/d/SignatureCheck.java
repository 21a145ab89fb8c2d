/*
 * Serves as the per-key flatMap function in GetVirtualKeys. apply decodes the backend public key
 * stored at session open and rebuilds the signed bytes with GetVirtualKeys.toSignedBytes. It
 * decodes the key's ecu id field as the signature and asks SecurityController to verify the three.
 * A true answer re-emits the key as a one-item Flowable; false produces a SecurityException.
 */
package com.solraria.kaas.library.d;

import android.util.Base64;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.storage.SessionStore;

import io.reactivex.functions.Function;

/**
 * Verifies the backend signature of a virtual key and emits the key only when it is valid.
 */
final class SignatureCheck implements Function {
    private SecurityController securityController;
    private SessionStore sessionStore;

    SignatureCheck(SessionStore sessionStore, SecurityController securityController) {
        this.sessionStore = sessionStore;
        this.securityController = securityController;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        VirtualKeyPrivate virtualKey = (VirtualKeyPrivate) o;
        byte[] midPublic = Base64.decode(
                sessionStore.getValue(SessionStore.SessionKey.MIDDLEWARE_PUBLIC, null), 0);
        byte[] signedData = GetVirtualKeys.toSignedBytes(virtualKey);
        // The Base64-decoded ecu id field is used as the signature bytes.
        byte[] signature = Base64.decode(virtualKey.getEcuId(), 0);

        return securityController.verifySignature(midPublic, signedData, signature)
                .flatMap(ok -> verifySignature(virtualKey, ok)).toFlowable();
    }

    private static SingleSource<VirtualKeyPrivate> verifySignature(VirtualKeyPrivate virtualKey, Boolean verified) throws Exception {
        // A false verification result becomes an error instead of silently dropping the key.
        if (verified) return Single.just(virtualKey);

        return Single.error(new com.solraria.kaas.core.security.exception.SecurityException("Invalid virtual key signature"));
    }

}
