/*
 * Contract for a security layer built on RxJava. Each one-shot call returns a Single, while
 * connection events stream as a Flowable of SessionEvent. Setup, session opening and TLS writes
 * each report an enum, and its isSuccessful is true only for SUCCESSFUL.
 */
package com.solraria.kaas.core.security;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.core.VirtualKeyPrivate;

import common.EcuParams;
import common.SessionEvent;

public interface SecurityController {
    /**
     * Result of initialize. The other values report a missing fingerprint permission, secure lock
     * screen or enrolled fingerprint, or a lack of hardware backing.
     */
    enum InitResult {
        SUCCESSFUL,
        REQUIRES_FINGERPRINT_PERMISSION,
        NO_SECURE_LOCK_SCREEN,
        NO_ENROLLED_FINGERPRINTS,
        ERROR_NOT_HARDWARE_BACKED;

        public final boolean isSuccessful() {
            return this.equals(SUCCESSFUL);
        }
    }

    /**
     * Result of writeTlsData; TLS_SESSION_CLOSED is kept apart from ERROR_UNKNOWN.
     */
    enum OperationResult {
        SUCCESSFUL,
        TLS_SESSION_CLOSED,
        ERROR_UNKNOWN;

        public final boolean isSuccessful() {
            return this.equals(SUCCESSFUL);
        }
    }

    /**
     * Result of openSession, which tells an invalid key and a TLS alert apart from an unknown
     * error.
     */
    enum SessionResult {
        SUCCESSFUL,
        INVALID_KEY,
        TLS_ALERT,
        ERROR_UNKNOWN;

        public final boolean isSuccessful() {
            return this.equals(SUCCESSFUL);
        }
    }

    Single<OperationResult> writeTlsData(byte[] data);

    Single<InitResult> initialize(boolean useFingerprintAuthenticationIfAvailable);

    Single<SessionResult> openSession(EcuParams ecuParams, VirtualKeyPrivate virtualKeyPrivate, boolean enableTls);

    void closeSession();

    Single<String> fetchDeviceInfo(boolean refresh);

    /**
     * Emits whether the signature matches the message under the given public key.
     */
    Single<Boolean> verifySignature(byte[] message, byte[] signature, byte[] publicKey);

    Flowable<SessionEvent> observeConnectionState();

    void reset();
}
