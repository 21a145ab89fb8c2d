package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.solraria.kaas.ble.Characteristics;
import com.solraria.kaas.logging.Plop;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import tracing.TransferTracer;
import app.transfer.TransferProgress;

/**
 * Implementation of the {@link SegProtocol} interface that handles the binary segmented protocol for BLE communication.
 * Manages notifications, segment transfers, and protocol operations.
 *
 */
public class SegProtocolImpl implements SegProtocol {

    private final RxBleConnection connection;
    /**
     * A single subject carries all device notifications. Every request, transfer and response
     * stream filters it, and a PublishSubject does not replay, so frames that arrive before a
     * stream subscribes are not seen.
     */
    private PublishSubject<byte[]> notifications;
    private final int segmentSize;
    /**
     * Set by writeAck and cleared by transferSegments; disposeResource sends an internal-error
     * reply only while it is false.
     */
    private boolean disposed;

    /**
     * Constructs a SegProtocolImpl with the given connection and segment size.
     *
     * @param connection  the BLE connection
     * @param segmentSize the size of each segment
     */
    @Inject
    SegProtocolImpl(RxBleConnection connection, @Named int segmentSize) {
        this.notifications = PublishSubject.create();
        this.disposed = false;
        this.connection = connection;
        this.segmentSize = segmentSize;

        // Notification reading is wired up here, once for each instance.
        SegProtocolHelper.readNotifications(this.connection)
                .doOnNext(TransferTracer.logBytes("[SPROT] Notification from device"))
                .subscribe(notifications);
    }

    /**
     * Sends a request and ignores the response.
     *
     * @param segRequest the request to send
     * @param disposable the subscription that triggered the send
     * @param writeFailure the subject that receives a write error
     * @throws Exception if sending fails
     */
    private void sendRequest(SegRequest segRequest, io.reactivex.disposables.Disposable disposable, PublishSubject<SegResponse> writeFailure) throws Exception {
        // The write's result is discarded and its error goes to writeFailure; the device's reply
        // is awaited on the notification side by the public sendRequest.
        SegProtocolHelper.writeRequest(connection, segRequest.toBytes())
                .doOnNext(TransferTracer.logBytes("[SPROT][Out][Request]"))
                .subscribe(SegProtocolImpl::ignoreNotification, writeFailure::onError);
    }

    /**
     * Writes an OK acknowledgment after receiving a segment transfer.
     *
     * @param segResponse the response object
     * @param prefix the log prefix
     * @param bytes the received bytes
     * @return an Observable of the resulting SegFile
     * @throws Exception if writing fails
     */
    private ObservableSource writeAck(SegResponse segResponse, String prefix, byte[] bytes) throws Exception {
        // Set first, so a later disposeResource call for this transfer sends no internal-error
        // reply after the OK ack.
        disposed = true;

        return SegProtocolHelper.writeRequest(connection, SegProtocolHelper.buildOkResponse(segResponse))
                .doOnNext(TransferTracer.logBytes(prefix + "[Out][Ack]"))
                .map(res -> toSegFile(segResponse, bytes, res));
    }

    /**
     * Disposes a resource and sends an internal error response if not already disposed.
     *
     * @param segResponse the response object
     * @param prefix the log prefix
     * @throws Exception if writing fails
     */
    private void disposeResource(SegResponse segResponse, String prefix) throws Exception {
        if (!disposed) {
            Plop.v("Dispose resource %s", segResponse.toString());

            SegProtocolHelper.writeRequest(connection, SegProtocolHelper.buildInternalError(segResponse))
                    .doOnNext(TransferTracer.logBytes(prefix + "[Out][Ack]"))
                    .subscribe(SegProtocolImpl::ignoreNotification, SegProtocolImpl::ignoreError);
        }
    }

    /**
     * Builds and writes segments for a message, with progress tracking.
     *
     * @param bytes the message bytes
     * @param observed the observer for progress
     * @return an Observable emitting the written bytes
     */
    private Observable<byte[]> buildSegments(byte[] bytes, org.reactivestreams.Subscriber<TransferProgress> observed) {
        // Each segment carries a 2-byte header and segmentSize - 2 payload bytes. For example, 100
        // bytes with segmentSize 20 gives 6 segments.
        SegMessageEncoder encoder = new SegMessageEncoder(bytes, segmentSize);

        TransferProgress transferProgress = new TransferProgress(0, bytes.length, 0L, encoder.getSegmentCount(), 0,segmentSize);
        // The same segmentSize goes to the connection builder as to the encoder; keep the two in
        // step.
        return connection.createNewLongWriteBuilder().setBytes(encoder.encode())
                .setCharacteristicUuid(Characteristics.WRITE)
                .setMaxBatchSize(this.segmentSize)
                .setWriteOperationRetryStrategy(SegProtocolHelper.retryTransformer())
                .setWriteOperationAckStrategy(batches -> withProgress(observed, transferProgress, batches)).build();
    }

    @Override
    public Observable<SegResponse> sendRequest(SegRequest request) {
        // Takes the first end-of-message frame whose code is not a notify code. The write happens
        // from the subscription callback, after these filters are in place, and the wait times out
        // after request.getTimeout() milliseconds. A failed write ends the wait with its error.
        PublishSubject<SegResponse> writeFailure = PublishSubject.create();
        return this.notifications.filter(SegProtocolHelper.endOfMessageFilter())
                .map(SegResponse::new)
                .filter(SegProtocolHelper.notNotifyFilter())
                .take(1)
                .doOnSubscribe(b -> this.sendRequest(request, b, writeFailure))
                .mergeWith(writeFailure)
                .take(1)
                .timeout(request.getTimeout(), TimeUnit.MILLISECONDS)
                .doOnNext(TransferTracer.logValue("[SPROT][In][Ack]"))
                .doOnError(TransferTracer.logError("[SPROT] Error:"));
    }

    @Override
    public Observable<SegFile> transferSegments(SegResponse segResponse, org.reactivestreams.Subscriber<TransferProgress> observed, boolean notify, long timeout) {
        // Expected frames: payloadLength 100 with segmentSize 20 gives ceil(100 / 18) = 6.
        TransferProgress transferProgress = new TransferProgress(0, segResponse.getPayloadLength(), 0L,
                SegProtocolHelper.segmentCount(segResponse.getPayloadLength(), segmentSize), 0,segmentSize);
        // Reset for each transfer so that disposeResource can reply with an internal error if
        // writeAck is not reached.
        this.disposed = false;
        String prefix = "[SPROT]" + (notify ? "[Notif]" : "");

        // Only data frames count, and exactly segmentCount of them are gathered before reassembly.
        // The reassembled bytes are acked OK before the SegFile is emitted.
        return this.notifications.filter(SegProtocolHelper.dataSegmentFilter())
                .doOnEach(SegProtocolHelper.progressListener(observed, transferProgress))
                .doOnNext(TransferTracer.logBytes(prefix + "[In][Response]"))
                .timeout(timeout, TimeUnit.MILLISECONDS)
                .buffer(SegProtocolHelper.segmentCount(segResponse.getPayloadLength(), segmentSize))
                .map(new SegMessageAssembler(segResponse.getPayloadLength()))
                .flatMap(b -> writeAck(segResponse, prefix, b))
                .take(1)
                .doFinally(() -> disposeResource(segResponse, prefix));
    }

    @Override
    public Observable<SegResponse> receiveResponse() {
        // Only notify codes pass, the exact opposite of what sendRequest and sendAck accept.
        return this.notifications.filter(SegProtocolHelper.endOfMessageFilter())
                .map(SegResponse::new)
                .filter(SegProtocolHelper.notifyFilter())
                .doOnNext(TransferTracer.logValue("[SPROT][Notif][In]"));
    }

    @Override
    public Observable<Boolean> checkResponse(SegResponse response) {
        // The response bytes are echoed to the device. The emitted Boolean is always true, so only
        // an error distinguishes failure.
        return SegProtocolHelper.writeRequest(connection, response.toBytes())
                .map(SegProtocolImpl::acknowledged);
    }

    @Override
    public Observable<SegResponse> sendAck(SegFile segFile, org.reactivestreams.Subscriber<TransferProgress> observed) {
        // Pairs the segment upload with the first non-notify frame from the device; passThrough
        // keeps only that frame.
        return Observable.zip(this.buildSegments(segFile.getContent(), observed)
                        .doOnNext(TransferTracer.logBytes("[SPROT][Send][Out]")),
                this.notifications.map(SegResponse::new)
                        .filter(SegProtocolHelper.notNotifyFilter()).take(1),
                SegProtocolImpl::passThrough)
                .doOnNext(TransferTracer.logValue("[SPROT][Send] Result:"))
                .doOnError(TransferTracer.logError("[SPROT][Send] Error:"));
    }

    private static Boolean acknowledged(byte[] b) throws Exception {
        return true;
    }

    private static void ignoreNotification(byte[] b) throws Exception {
        // Ignore, notification of write request.
    }

    private static void ignoreError(Throwable throwable) throws Exception {
        // Ignore, error for write request
    }

    private static ObservableSource withProgress(org.reactivestreams.Subscriber<TransferProgress> observed, TransferProgress transferProgress, Observable batches) {
        return batches.doOnEach(SegProtocolHelper.progressListener(observed, transferProgress));
    }

    private static SegFile toSegFile(SegResponse segResponse, byte[] b, byte[] g) throws Exception {
        // The ack write result is unused; the file holds the reassembled bytes under the
        // response's resource.
        return new SegFile (segResponse.getResource(), b);
    }

    private static SegResponse passThrough(byte[] b, SegResponse r) throws Exception {
        return r;
    }
}
