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
    private final JniSecurityCore jniCore = new JniSecurityCore();

    /**
     * Each scheduler has its own single-thread executor, so work on the same scheduler runs one
     * task at a time, in order. Work on different schedulers can reach jniCore at the same time.
     */
    private final Scheduler jniScheduler = Schedulers.from(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni")));
    private final Scheduler tlsScheduler = Schedulers.from(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni-tls")));
    private final Scheduler desfireScheduler = Schedulers.from(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni-desfire")));

    private Flowable<byte[]> encodedBytes;
    private Flowable<SerialNumber> serialNumbers;
    private Flowable<byte[]> setBytes;
    private Flowable<byte[]> sharedDeviceIds;
    private Flowable<EncodedCommand> encodedCommands;

    /**
     * Built once and cached. clearEncodedBytes resets the field to null, so the next call builds a
     * new flow instead of returning the old one. DROP discards byte arrays the downstream has not
     * requested yet.
     */
    public final Flowable<byte[]> encodedBytesFlow() {
        if (encodedBytes == null) {
            encodedBytes = Flowable.create(this::streamEncodedBytes, BackpressureStrategy.DROP)
                    .n0(desfireScheduler)
                    .v(this::clearEncodedBytes)
                    .e0();
        }
        return encodedBytes;
    }

    public final Single<Boolean> clearState() {
        return Single.create(this::emitClear)
                .O(desfireScheduler);
    }

    public final Flowable<SerialNumber> serialNumberFlow() {
        if (serialNumbers == null) {
            // LATEST keeps only the newest serial number that has not been delivered yet, so a
            // slow subscriber skips intermediate values.
            serialNumbers = Flowable.create(this::streamSerialNumbers, BackpressureStrategy.LATEST)
                    .s()
                    .n0(tlsScheduler)
                    .v(this::clearSerialNumbers)
                    .e0();
        }
        return serialNumbers;
    }

    public final Flowable<byte[]> sharedDeviceIdFlow() {
        if (sharedDeviceIds == null) {
            sharedDeviceIds = Flowable.create(this::streamSharedDeviceIds, BackpressureStrategy.DROP)
                    .n0(tlsScheduler)
                    .v(this::clearSharedDeviceIds)
                    .e0();
        }
        return sharedDeviceIds;
    }

    public final Flowable<byte[]> setBytesFlow() {
        if (setBytes == null) {
            setBytes = Flowable.create(this::streamSetBytes, BackpressureStrategy.DROP)
                    .n0(tlsScheduler)
                    .v(this::clearSetBytes)
                    .e0();
        }
        return setBytes;
    }

    public final Flowable<EncodedCommand> encodedCommandFlow() {
        if (encodedCommands == null) {
            encodedCommands = Flowable.create(this::streamEncodedCommands, BackpressureStrategy.LATEST)
                    .s()
                    .n0(desfireScheduler)
                    .v(this::clearEncodedCommands)
                    .e0();
        }
        return encodedCommands;
    }

    public final Single<SerialNumber> serialNumberSingle() {
        // readSerialNumber is called here on the caller's thread as soon as this method runs, not
        // when a subscriber arrives. No scheduler is applied to this chain.
        return Single.just(jniCore.readSerialNumber());
    }

    public final Single<EccKeypair> keypairSingle() {
        // generateKeypair runs on the calling thread when this method is called, before
        // jniScheduler is attached to the chain.
        return Single.just(jniCore.generateKeypair())
                .O(jniScheduler);
    }

    public final Single<Boolean> resetSingle() {
        return Single.create(this::emitReset)
                .O(tlsScheduler);
    }

    public final Single<byte[]> encodeCommandSingle(byte[] command, byte[] nonce) {
        // Unlike keypairSingle, the native call sits inside the lambda, so it does not run when
        // this method is called.
        return Single.create(emitter -> emitEncodedCommand(command, nonce, emitter))
                .O(jniScheduler);
    }

    public final Single<SharedDeviceIdResult> sharedDeviceIdSingle(byte[] input, byte[] blob, byte[] key) {
        return Single.create(emitter -> emitSharedDeviceId(input, blob, key, emitter))
                .O(jniScheduler);
    }

    public final Single<LookupIdResult> lookupIdSingle(byte[] id) {
        return Single.create(emitter -> emitLookupId(id, emitter))
                .O(tlsScheduler);
    }

    public final Single<SharedDeviceLookupResult> lookupSharedDeviceSingle(byte[] id) {
        return Single.create(emitter -> emitLookupSharedDevice(id, emitter))
                .O(desfireScheduler);
    }

    public final Single<IndexedPairResult> indexedPairSingle(byte[] first, byte[] second) {
        return Single.create(emitter -> emitIndexedPair(first, second, emitter))
                .O(tlsScheduler);
    }

    public final Single<EncodedCommand> combinedSingle(byte[] first, byte[] second, byte[] third) {
        return Single.create(emitter -> emitCombinedInput(first, second, third, emitter))
                .O(desfireScheduler);
    }

    public final Single<EncodedMessageResult> encodedMessageSingle(byte[] token) {
        return Single.create(emitter -> emitEncodedMessage(token, emitter))
                .O(tlsScheduler);
    }

    /**
     * Cancellation is checked only once, before registering. Later byte arrays go straight to
     * emitter.onNext with no further check.
     */
    private void streamEncodedBytes(FlowableEmitter emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.observeEncodedBytes(emitter::onNext);
        }
    }

    /**
     * Cancellation is checked for every value, so serial numbers that arrive after cancel are
     * dropped here.
     */
    private static void forwardSerialNumber(FlowableEmitter emitter, SerialNumber holder) {
        if (!emitter.isCancelled()) {
            emitter.onNext(holder);
        }
    }

    /**
     * There is no check up front; forwardSerialNumber does the check for each value.
     */
    private void streamSerialNumbers(FlowableEmitter emitter) throws Exception {
        jniCore.observeSerialNumbers((JniSecurityCore.SerialNumberCallback) serial -> forwardSerialNumber(emitter, serial));
    }

    private void streamSharedDeviceIds(FlowableEmitter emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.observeSharedDeviceIds(emitter::onNext);
        }
    }

    private void streamSetBytes(FlowableEmitter emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.observeSetBytes((JniSecurityCore.SetBytesCallback) emitter::onNext);
        }
    }

    private static void forwardEncodedCommand(FlowableEmitter emitter, EncodedCommand pair) {
        if (!emitter.isCancelled()) {
            emitter.onNext(pair);
        }
    }

    private void streamEncodedCommands(FlowableEmitter emitter) throws Exception {
        jniCore.observeEncodedCommands(command -> forwardEncodedCommand(emitter, command));
    }

    /**
     * The native clear runs even if the emitter is already disposed. Only the success signal is
     * skipped.
     */
    private void emitClear(SingleEmitter emitter) throws Exception {
        jniCore.clear();
        if (!emitter.isDisposed()) {
            emitter.onSuccess(true);
        }
    }

    private void emitSharedDeviceId(byte[] input, byte[] blob, byte[] key, SingleEmitter emitter) throws Exception {
        // The native side returns a raw int, which SharedDeviceIdResult.fromCode maps to a result.
        int id = jniCore.computeSharedDeviceId(input, blob, key);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(SharedDeviceIdResult.fromCode(id));
        }
    }

    private void emitLookupId(byte[] id, SingleEmitter emitter) throws Exception {
        int result = jniCore.lookupId(id);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(LookupIdResult.fromCode(result));
        }
    }

    private void emitLookupSharedDevice(byte[] id, SingleEmitter emitter) throws Exception {
        int result = jniCore.lookupSharedDevice(id);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(SharedDeviceLookupResult.fromCode(result));
        }
    }

    private static void emitIndex(SingleEmitter emitter, int index) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(IndexedPairResult.fromCode(index));
        }
    }

    private void emitIndexedPair(byte[] first, byte[] second, SingleEmitter emitter) throws Exception {
        // Success is emitted only from inside the callback given to indexPair, not after indexPair
        // returns.
        jniCore.indexPair(first, second, index -> emitIndex(emitter, index));
    }

    private static void emitCombined(SingleEmitter emitter, int combined, int value) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(EncodedCommand.of(
                    EncodedCommand.Status.fromValue(combined),
                    EncodedCommand.Code.fromValue(value)
            ));
        }
    }

    private void emitCombinedInput(byte[] first, byte[] second, byte[] third, SingleEmitter emitter) throws Exception {
        // The callback gives two ints, which are mapped separately into Status and Code.
        jniCore.combine(first, second, third,
                (combined, value) -> emitCombined(emitter, combined, value));
    }

    private void emitEncodedCommand(byte[] command, byte[] nonce, SingleEmitter emitter) throws Exception {
        byte[] result = jniCore.encodeCommand(command, nonce);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(result);
        }
    }

    private void emitEncodedMessage(byte[] token, SingleEmitter emitter) throws Exception {
        int length = jniCore.encodeMessage(token);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(EncodedMessageResult.fromCode(length));
        }
    }

    private void emitReset(SingleEmitter emitter) throws Exception {
        jniCore.reset();
        if (!emitter.isDisposed()) {
            emitter.onSuccess(true);
        }
    }

    /**
     * Once this runs, encodedBytesFlow builds a fresh flow on its next call.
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
