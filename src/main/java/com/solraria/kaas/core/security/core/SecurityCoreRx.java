package com.solraria.kaas.core.security.core;

import aq.f_2;
import aq.g_2;
import aq.u;
import aq.v_2;
import aq.w_2;

import br.a_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.Executors;

public final class SecurityCoreRx {
    private final JniSecurityCore jniCore = new JniSecurityCore();

    /**
     * Each scheduler has its own single-thread executor, so work on the same scheduler runs one
     * task at a time, in order. Work on different schedulers can reach jniCore at the same time.
     */
    private final u jniScheduler = a_2.b(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni")));
    private final u tlsScheduler = a_2.b(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni-tls")));
    private final u desfireScheduler = a_2.b(Executors.newSingleThreadExecutor(new RxThreadFactory("kaas-jni-desfire")));

    private f_2<byte[]> encodedBytes;
    private f_2<SerialNumber> serialNumbers;
    private f_2<byte[]> setBytes;
    private f_2<byte[]> sharedDeviceIds;
    private f_2<EncodedCommand> encodedCommands;

    /**
     * Built once and cached. clearEncodedBytes resets the field to null, so the next call builds a
     * new flow instead of returning the old one. DROP discards byte arrays the downstream has not
     * requested yet.
     */
    public final f_2<byte[]> encodedBytesFlow() {
        if (encodedBytes == null) {
            encodedBytes = f_2.p(this::streamEncodedBytes, BackpressureStrategy.DROP)
                    .n0(desfireScheduler)
                    .v(this::clearEncodedBytes)
                    .e0();
        }
        return encodedBytes;
    }

    public final v_2<Boolean> clearState() {
        return v_2.k(this::emitClear)
                .O(desfireScheduler);
    }

    public final f_2<SerialNumber> serialNumberFlow() {
        if (serialNumbers == null) {
            // LATEST keeps only the newest serial number that has not been delivered yet, so a
            // slow subscriber skips intermediate values.
            serialNumbers = f_2.p(this::streamSerialNumbers, BackpressureStrategy.LATEST)
                    .s()
                    .n0(tlsScheduler)
                    .v(this::clearSerialNumbers)
                    .e0();
        }
        return serialNumbers;
    }

    public final f_2<byte[]> sharedDeviceIdFlow() {
        if (sharedDeviceIds == null) {
            sharedDeviceIds = f_2.p(this::streamSharedDeviceIds, BackpressureStrategy.DROP)
                    .n0(tlsScheduler)
                    .v(this::clearSharedDeviceIds)
                    .e0();
        }
        return sharedDeviceIds;
    }

    public final f_2<byte[]> setBytesFlow() {
        if (setBytes == null) {
            setBytes = f_2.p(this::streamSetBytes, BackpressureStrategy.DROP)
                    .n0(tlsScheduler)
                    .v(this::clearSetBytes)
                    .e0();
        }
        return setBytes;
    }

    public final f_2<EncodedCommand> encodedCommandFlow() {
        if (encodedCommands == null) {
            encodedCommands = f_2.p(this::streamEncodedCommands, BackpressureStrategy.LATEST)
                    .s()
                    .n0(desfireScheduler)
                    .v(this::clearEncodedCommands)
                    .e0();
        }
        return encodedCommands;
    }

    public final v_2<SerialNumber> serialNumberSingle() {
        // readSerialNumber is called here on the caller's thread as soon as this method runs, not
        // when a subscriber arrives. No scheduler is applied to this chain.
        return v_2.C(jniCore.readSerialNumber());
    }

    public final v_2<EccKeypair> keypairSingle() {
        // generateKeypair runs on the calling thread when this method is called, before
        // jniScheduler is attached to the chain.
        return v_2.C(jniCore.generateKeypair())
                .O(jniScheduler);
    }

    public final v_2<Boolean> resetSingle() {
        return v_2.k(this::emitReset)
                .O(tlsScheduler);
    }

    public final v_2<byte[]> encodeCommandSingle(byte[] command, byte[] nonce) {
        // Unlike keypairSingle, the native call sits inside the lambda, so it does not run when
        // this method is called.
        return v_2.k(emitter -> emitEncodedCommand(command, nonce, emitter))
                .O(jniScheduler);
    }

    public final v_2<SharedDeviceIdResult> sharedDeviceIdSingle(byte[] input, byte[] blob, byte[] key) {
        return v_2.k(emitter -> emitSharedDeviceId(input, blob, key, emitter))
                .O(jniScheduler);
    }

    public final v_2<LookupIdResult> lookupIdSingle(byte[] id) {
        return v_2.k(emitter -> emitLookupId(id, emitter))
                .O(tlsScheduler);
    }

    public final v_2<SharedDeviceLookupResult> lookupSharedDeviceSingle(byte[] id) {
        return v_2.k(emitter -> emitLookupSharedDevice(id, emitter))
                .O(desfireScheduler);
    }

    public final v_2<IndexedPairResult> indexedPairSingle(byte[] first, byte[] second) {
        return v_2.k(emitter -> emitIndexedPair(first, second, emitter))
                .O(tlsScheduler);
    }

    public final v_2<EncodedCommand> combinedSingle(byte[] first, byte[] second, byte[] third) {
        return v_2.k(emitter -> emitCombinedInput(first, second, third, emitter))
                .O(desfireScheduler);
    }

    public final v_2<EncodedMessageResult> encodedMessageSingle(byte[] token) {
        return v_2.k(emitter -> emitEncodedMessage(token, emitter))
                .O(tlsScheduler);
    }

    /**
     * Cancellation is checked only once, before registering. Later byte arrays go straight to
     * emitter.onNext with no further check.
     */
    private void streamEncodedBytes(g_2 emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.observeEncodedBytes(emitter::onNext);
        }
    }

    /**
     * Cancellation is checked for every value, so serial numbers that arrive after cancel are
     * dropped here.
     */
    private static void forwardSerialNumber(g_2 emitter, SerialNumber holder) {
        if (!emitter.isCancelled()) {
            emitter.onNext(holder);
        }
    }

    /**
     * There is no check up front; forwardSerialNumber does the check for each value.
     */
    private void streamSerialNumbers(g_2 emitter) throws Exception {
        jniCore.observeSerialNumbers((JniSecurityCore.SerialNumberCallback) serial -> forwardSerialNumber(emitter, serial));
    }

    private void streamSharedDeviceIds(g_2 emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.observeSharedDeviceIds(emitter::onNext);
        }
    }

    private void streamSetBytes(g_2 emitter) throws Exception {
        if (!emitter.isCancelled()) {
            jniCore.observeSetBytes((JniSecurityCore.SetBytesCallback) emitter::onNext);
        }
    }

    private static void forwardEncodedCommand(g_2 emitter, EncodedCommand pair) {
        if (!emitter.isCancelled()) {
            emitter.onNext(pair);
        }
    }

    private void streamEncodedCommands(g_2 emitter) throws Exception {
        jniCore.observeEncodedCommands(command -> forwardEncodedCommand(emitter, command));
    }

    /**
     * The native clear runs even if the emitter is already disposed. Only the success signal is
     * skipped.
     */
    private void emitClear(w_2 emitter) throws Exception {
        jniCore.clear();
        if (!emitter.isDisposed()) {
            emitter.onSuccess(true);
        }
    }

    private void emitSharedDeviceId(byte[] input, byte[] blob, byte[] key, w_2 emitter) throws Exception {
        // The native side returns a raw int, which SharedDeviceIdResult.fromCode maps to a result.
        int id = jniCore.computeSharedDeviceId(input, blob, key);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(SharedDeviceIdResult.fromCode(id));
        }
    }

    private void emitLookupId(byte[] id, w_2 emitter) throws Exception {
        int result = jniCore.lookupId(id);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(LookupIdResult.fromCode(result));
        }
    }

    private void emitLookupSharedDevice(byte[] id, w_2 emitter) throws Exception {
        int result = jniCore.lookupSharedDevice(id);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(SharedDeviceLookupResult.fromCode(result));
        }
    }

    private static void emitIndex(w_2 emitter, int index) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(IndexedPairResult.fromCode(index));
        }
    }

    private void emitIndexedPair(byte[] first, byte[] second, w_2 emitter) throws Exception {
        // Success is emitted only from inside the callback given to indexPair, not after indexPair
        // returns.
        jniCore.indexPair(first, second, index -> emitIndex(emitter, index));
    }

    private static void emitCombined(w_2 emitter, int combined, int value) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(EncodedCommand.of(
                    EncodedCommand.Status.fromValue(combined),
                    EncodedCommand.Code.fromValue(value)
            ));
        }
    }

    private void emitCombinedInput(byte[] first, byte[] second, byte[] third, w_2 emitter) throws Exception {
        // The callback gives two ints, which are mapped separately into Status and Code.
        jniCore.combine(first, second, third,
                (combined, value) -> emitCombined(emitter, combined, value));
    }

    private void emitEncodedCommand(byte[] command, byte[] nonce, w_2 emitter) throws Exception {
        byte[] result = jniCore.encodeCommand(command, nonce);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(result);
        }
    }

    private void emitEncodedMessage(byte[] token, w_2 emitter) throws Exception {
        int length = jniCore.encodeMessage(token);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(EncodedMessageResult.fromCode(length));
        }
    }

    private void emitReset(w_2 emitter) throws Exception {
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
