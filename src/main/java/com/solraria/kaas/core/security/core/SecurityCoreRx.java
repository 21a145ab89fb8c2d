/*
 * Wraps the native security core in RxJava types so callers never invoke it directly. Each native
 * call is scheduled onto one of three single-thread executors: calls on the same scheduler run one
 * at a time in subscription order, while the three lanes may run in parallel. Listener-based
 * events become lazily built, shared Flowables cached in fields. The cache is cleared when the
 * last subscriber cancels, so the next request rebuilds the chain and registers the listener
 * again. One-shot calls become Singles that run the native call on subscription and emit only if
 * the subscriber has not disposed.
 */
package com.solraria.kaas.core.security.core;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.Executors;

public final class SecurityCoreRx {
    /**
     * The one native instance behind every flow and Single; each stream method hands it one of its
     * listeners.
     */
    private final JniSecurityCore jniCore = new JniSecurityCore();

    /**
     * Schedulers.from over a one-thread executor queues work, so a long native call delays
     * everything else on its own lane but not on the other two.
     */
    private final Scheduler jniScheduler = Schedulers.from(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni")));
    private final Scheduler tlsScheduler = Schedulers.from(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni-tls")));
    private final Scheduler desfireScheduler = Schedulers.from(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni-desfire")));

    /**
     * Cached shared flows: null until first requested, and reset to null by the matching clear
     * method.
     */
    private Flowable<byte[]> encodedBytes;
    private Flowable<TlsSessionStatus> serialNumbers;
    private Flowable<byte[]> setBytes;
    private Flowable<byte[]> sharedDeviceIds;
    private Flowable<DesfireStatus> encodedCommands;

    public final Flowable<byte[]> encodedBytesFlow() {
        if (encodedBytes == null) {
            // DROP discards arrays the native side pushes while no subscriber has requested more.
            // share() makes all subscribers use one listener registration, and because doOnCancel
            // sits before share() it fires only when the subscriber count falls to zero.
            encodedBytes = Flowable.create(this::streamEncodedBytes, BackpressureStrategy.DROP)
                    .subscribeOn(desfireScheduler)
                    .doOnCancel(this::clearEncodedBytes)
                    .share();
        }
        return encodedBytes;
    }

    public final Single<Boolean> clearState() {
        return Single.<Boolean>create(this::emitClear)
                .subscribeOn(desfireScheduler);
    }

    public final Flowable<TlsSessionStatus> serialNumberFlow() {
        if (serialNumbers == null) {
            // LATEST keeps only the newest status under backpressure, and distinctUntilChanged
            // drops a status equal to the previous one, so a repeated identical report reaches
            // subscribers once.
            serialNumbers = Flowable.create(this::streamSerialNumbers, BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
                    .subscribeOn(tlsScheduler)
                    .doOnCancel(this::clearSerialNumbers)
                    .share();
        }
        return serialNumbers;
    }

    public final Flowable<byte[]> sharedDeviceIdFlow() {
        if (sharedDeviceIds == null) {
            // Subscribed on the TLS lane, like setBytesFlow, so its listener registration is
            // queued in order with the TLS Singles.
            sharedDeviceIds = Flowable.create(this::streamSharedDeviceIds, BackpressureStrategy.DROP)
                    .subscribeOn(tlsScheduler)
                    .doOnCancel(this::clearSharedDeviceIds)
                    .share();
        }
        return sharedDeviceIds;
    }

    public final Flowable<byte[]> setBytesFlow() {
        if (setBytes == null) {
            setBytes = Flowable.create(this::streamSetBytes, BackpressureStrategy.DROP)
                    .subscribeOn(tlsScheduler)
                    .doOnCancel(this::clearSetBytes)
                    .share();
        }
        return setBytes;
    }

    public final Flowable<DesfireStatus> encodedCommandFlow() {
        if (encodedCommands == null) {
            encodedCommands = Flowable.create(this::streamEncodedCommands, BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
                    .subscribeOn(desfireScheduler)
                    .doOnCancel(this::clearEncodedCommands)
                    .share();
        }
        return encodedCommands;
    }

    public final Single<TlsSessionStatus> serialNumberSingle() {
        // Unlike the other Singles, getSessionStatus runs at once on the caller's thread and its
        // value is captured, so every subscriber to the returned Single sees that same snapshot.
        return Single.just(jniCore.getSessionStatus());
    }

    public final Single<EccKeypair> keypairSingle() {
        // generateKeypair runs on jniScheduler when a subscriber arrives, not when this method
        // is called.
        return Single.fromCallable(jniCore::generateEccKey)
                .subscribeOn(jniScheduler);
    }

    public final Single<Boolean> resetSingle() {
        // closeSession runs on the TLS lane, so it waits behind any TLS work already queued.
        return Single.<Boolean>create(this::emitReset)
                .subscribeOn(tlsScheduler);
    }

    public final Single<byte[]> encodeCommandSingle(byte[] command, byte[] nonce) {
        // As in keypairSingle, the native call is deferred inside the chain, so it does not run when
        // this method is called.
        return Single.<byte[]>create(emitter -> emitEncodedCommand(command, nonce, emitter))
                .subscribeOn(jniScheduler);
    }

    public final Single<KeyResult> sharedDeviceIdSingle(byte[] input, byte[] blob, byte[] key) {
        return Single.<KeyResult>create(emitter -> emitSharedDeviceId(input, blob, key, emitter))
                .subscribeOn(jniScheduler);
    }

    public final Single<StatusCode> lookupIdSingle(byte[] id) {
        return Single.<StatusCode>create(emitter -> emitLookupId(id, emitter))
                .subscribeOn(tlsScheduler);
    }

    public final Single<OperationResult> lookupSharedDeviceSingle(byte[] id) {
        return Single.<OperationResult>create(emitter -> emitLookupSharedDevice(id, emitter))
                .subscribeOn(desfireScheduler);
    }

    public final Single<ResultCode> indexedPairSingle(byte[] first, byte[] second) {
        return Single.<ResultCode>create(emitter -> emitIndexedPair(first, second, emitter))
                .subscribeOn(tlsScheduler);
    }

    public final Single<DesfireStatus> combinedSingle(byte[] first, byte[] second, byte[] third) {
        return Single.<DesfireStatus>create(emitter -> emitCombinedInput(first, second, third, emitter))
                .subscribeOn(desfireScheduler);
    }

    public final Single<ErrorCode> encodedMessageSingle(byte[] token) {
        return Single.<ErrorCode>create(emitter -> emitEncodedMessage(token, emitter))
                .subscribeOn(tlsScheduler);
    }

    /**
     * Registering the listener is all this does; the Flowable is never completed here, so it stays
     * live until cancelled. The cancellation check skips registration when the subscriber left
     * before the scheduler ran this.
     */
    private void streamEncodedBytes(FlowableEmitter<byte[]> emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.setDesfireOutputListener(emitter::onNext);
        }
    }

    private static void forwardSerialNumber(FlowableEmitter<TlsSessionStatus> emitter, TlsSessionStatus holder) {
        if (!emitter.isCancelled()) {
            emitter.onNext(holder);
        }
    }

    private void streamSerialNumbers(FlowableEmitter<TlsSessionStatus> emitter) throws Exception {
        // No cancellation check here; forwardSerialNumber checks on each emission instead.
        jniCore.setSessionStatusListener((JniSecurityCore.SessionStatusListener) serial -> forwardSerialNumber(emitter, serial));
    }

    private void streamSharedDeviceIds(FlowableEmitter<byte[]> emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.setOutputListener(emitter::onNext);
        }
    }

    private void streamSetBytes(FlowableEmitter<byte[]> emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.setDataReceivedListener((JniSecurityCore.DataReceivedListener) emitter::onNext);
        }
    }

    private static void forwardEncodedCommand(FlowableEmitter<DesfireStatus> emitter, DesfireStatus pair) {
        if (!emitter.isCancelled()) {
            emitter.onNext(pair);
        }
    }

    private void streamEncodedCommands(FlowableEmitter<DesfireStatus> emitter) throws Exception {
        jniCore.setAuthenticationStatusListener(command -> forwardEncodedCommand(emitter, command));
    }

    private void emitClear(SingleEmitter<Boolean> emitter) throws Exception {
        // The native reset runs before disposal is checked, so disposing the Single does not stop
        // it. An exception thrown here reaches the subscriber as onError through Single.create.
        jniCore.resetDesfire();
        if (!emitter.isDisposed()) {
            emitter.onSuccess(true);
        }
    }

    private void emitSharedDeviceId(byte[] input, byte[] blob, byte[] key, SingleEmitter<KeyResult> emitter) throws Exception {
        // The native side returns a raw int, which KeyResult.fromCode maps to a result.
        int id = jniCore.verifySignature(input, blob, key);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(KeyResult.of(id));
        }
    }

    private void emitLookupId(byte[] id, SingleEmitter<StatusCode> emitter) throws Exception {
        int result = jniCore.writeData(id);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(StatusCode.of(result));
        }
    }

    private void emitLookupSharedDevice(byte[] id, SingleEmitter<OperationResult> emitter) throws Exception {
        int result = jniCore.desfireIoInput(id);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(OperationResult.of(result));
        }
    }

    /**
     * Shared by emitIndexedPair's callback; the disposal check keeps a late callback from
     * signalling a Single that was already disposed.
     */
    private static void emitIndex(SingleEmitter<ResultCode> emitter, int index) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(ResultCode.of(index));
        }
    }

    private void emitIndexedPair(byte[] first, byte[] second, SingleEmitter<ResultCode> emitter) throws Exception {
        // openSession reports through a callback rather than a return value, so the Single
        // succeeds only when the native side invokes it; if it never does, the Single never
        // completes.
        jniCore.openSession(first, second, index -> emitIndex(emitter, index));
    }

    private static void emitCombined(SingleEmitter<DesfireStatus> emitter, int combined, int value) {
        if (!emitter.isDisposed()) {
            // Two native ints become one status: combined maps through State.fromValue and value
            // through ErrorCode.fromValue.
            emitter.onSuccess(DesfireStatus.of(
                    DesfireStatus.State.fromValue(combined),
                    DesfireStatus.ErrorCode.fromValue(value)
            ));
        }
    }

    private void emitCombinedInput(byte[] first, byte[] second, byte[] third, SingleEmitter<DesfireStatus> emitter) throws Exception {
        jniCore.desfireAuthentication(first, second, third,
                (combined, value) -> emitCombined(emitter, combined, value));
    }

    private void emitEncodedCommand(byte[] command, byte[] nonce, SingleEmitter<byte[]> emitter) throws Exception {
        // The array from signData is passed to the subscriber exactly as returned.
        byte[] result = jniCore.signData(command, nonce);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(result);
        }
    }

    private void emitEncodedMessage(byte[] token, SingleEmitter<ErrorCode> emitter) throws Exception {
        // The int is named length but is only wrapped by ErrorCode.of; nothing here treats it as a
        // size.
        int length = jniCore.ioInput(token);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(ErrorCode.of(length));
        }
    }

    private void emitReset(SingleEmitter<Boolean> emitter) throws Exception {
        jniCore.closeSession();
        if (!emitter.isDisposed()) {
            emitter.onSuccess(true);
        }
    }

    /**
     * Runs from doOnCancel when the last subscriber cancels, so the next encodedBytesFlow call
     * builds a fresh chain and registers its listener again.
     */
    private void clearEncodedBytes() throws Exception {
        encodedBytes = null;
    }

    private void clearSerialNumbers() throws Exception {
        serialNumbers = null;
    }

    private void clearSharedDeviceIds() throws Exception {
        sharedDeviceIds = null;
    }

    private void clearSetBytes() throws Exception {
        setBytes = null;
    }

    private void clearEncodedCommands() throws Exception {
        encodedCommands = null;
    }
}
