package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.solraria.kaas.ble.Characteristics;
import com.solraria.kaas.ble.WriteRetryPolicy;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.exceptions.BleGattCharacteristicException;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.transfer.TransferProgress;

/**
 * Helper class for shared logic and utilities used by {@link SegProtocolImpl}.
 * Provides methods for building responses, filtering notifications, and progress tracking.
 *
 */
class SegProtocolHelper {

    /**
     * Builds an internal error response byte array for the given segmented protocol response.
     *
     * @param segResponse the binary segmented protocol response
     * @return the byte array of the internal error response
     */
    static byte[] buildInternalError(SegResponse segResponse) {
        // Echoes the request id and resource of the response being answered; only the code differs
        // from buildOkResponse.
        return new SegResponse(
                SegCode.RESPONSE_INTERNAL_ERROR, segResponse.getRequestId(), segResponse.getResource())
                .toBytes();
    }

    /**
     * Builds an OK response byte array for the given segmented protocol response.
     *
     * @param segResponse the binary segmented protocol response
     * @return the byte array of the OK response
     */
    static byte[] buildOkResponse(SegResponse segResponse) {
        return new SegResponse(
                SegCode.RESPONSE_OK, segResponse.getRequestId(), segResponse.getResource())
                .toBytes();
    }

    /**
     * Checks if the response is not a notification.
     *
     * @param response the binary segmented protocol response
     * @return true if not a notification, false otherwise
     * @throws Exception if error occurs
     */
    private static boolean isNotNotify(SegResponse response) throws Exception {
        // Must remain the exact complement of isNotifyRequest, or frames would reach both request
        // and notification handlers or neither.
        return (response.getCode() != SegCode.REQUEST_READ_NOTIFY) && (response.getCode() != SegCode.REQUEST_NOTIFY);
    }

    /**
     * Updates the transfer progress and notifies the observer.
     *
     * @param observed the observer
     * @param transferProgress the transfer progress
     * @param n the notification object
     * @throws Exception if error occurs
     */
    private static void updateProgress(org.reactivestreams.Subscriber<TransferProgress> observed, TransferProgress transferProgress, Notification n) throws Exception {
        // A null observer skips the update and leaves the counters untouched. The same
        // TransferProgress instance is changed and re-emitted each time, so any reference an
        // observer keeps shows later values.
        if(observed!=null) {
            transferProgress.setWindowSize(transferProgress.getWindowSize() + 1);
            // Counts whole chunks: after 3 items with chunkSize 20, bytesDone is 60 even if the
            // last segment was shorter.
            transferProgress.setBytesDone(transferProgress.getWindowSize() * transferProgress.getChunkSize());
            int state = (int) ((double) transferProgress.getWindowSize() / (double) transferProgress.getRetries() * 100);
            transferProgress.setState(state);
            observed.onNext(transferProgress);
        }
    }

    /**
     * Checks if the response is a notification request.
     *
     * @param response the binary segmented protocol response
     * @return true if it is a notification request, false otherwise
     * @throws Exception if error occurs
     */
    private static boolean isNotifyRequest(SegResponse response) throws Exception {
        return (response.getCode() == SegCode.REQUEST_READ_NOTIFY) || (response.getCode() == SegCode.REQUEST_NOTIFY);
    }

    /**
     * Retries after one second if the write failed with GATT status 17, else propagates the error.
     *
     * @param t the failed write attempt
     * @return an Observable to retry or propagate the error
     * @throws Exception if error occurs
     */
    private static ObservableSource retryOnDeviceBusy(RxBleConnection.WriteOperationRetryStrategy.LongWriteFailure t) throws Exception {
        // Only a GATT characteristic failure with status 17 is delayed and retried; any other
        // exception is passed on.
        if (t.getCause() instanceof BleGattCharacteristicException) {
            if (((BleGattCharacteristicException) t.getCause()).getStatus() == 17) {
                return Observable.just(t).delay(1, TimeUnit.SECONDS);
            }
        }
        return Observable.error(t.getCause());
    }

    /**
     * Reads notifications from the given BLE connection.
     *
     * @param connection the BLE connection
     * @return an Observable of byte arrays
     */
    static Observable<byte[]> readNotifications(RxBleConnection connection) {
        return connection.setupNotification(Characteristics.NOTIFY)
                .flatMap(SegProtocolHelper::passObservable);
    }

        /**
         * Writes a request to the BLE connection.
         *
         * @param connection the BLE connection
         * @param data   the data to write
         * @return an Observable of byte arrays
         */
        static Observable<byte[]> writeRequest(RxBleConnection connection, byte[] data) {
            // Every write goes through this one retry handler, including acks and internal-error
            // replies.
            return connection.writeCharacteristic(Characteristics.WRITE, data)
                    .retryWhen(WriteRetryPolicy.createRetryHandler(2, 2, 10))
                    .toObservable();
        }

    /**
     * Returns a retry transformer for write operations.
     *
     * @return the retry transformer
     */
    static RxBleConnection.WriteOperationRetryStrategy retryTransformer() {
        // Wraps failed segment writes with retryOnDeviceBusy.
        return SegProtocolHelper::applyRetry;
    }

    /**
     * Calculates the number of segments needed for the given length.
     *
     * @param length      the total length
     * @param segmentSize the size of each segment
     * @return the number of segments
     */
    static int segmentCount(int length, int segmentSize) {
        // Each segment spends 2 bytes on its header. For example, length 100 with segmentSize 20
        // gives ceil(100 / 18) = 6. A zero or negative length still counts as one segment, unlike
        // SegMessageEncoder.countSegments, which uses the same formula without that minimum.
        final int segCount = (int) Math.ceil((double) length / (segmentSize - 2));
        return (segCount <= 0 ? 1 : segCount);
    }

    /**
     * Filter for data segments.
     *
     * @return a predicate for byte arrays
     */
    static Predicate<byte[]> dataSegmentFilter() {
        return bytes -> isDataSegment(bytes);
    }

    /**
     * Checks if the given bytes represent a data segment.
     *
     * @param bytes the byte array
     * @return true if it is a data segment, false otherwise
     * @throws Exception if error occurs
     */
    private static boolean isDataSegment(byte[] bytes) throws Exception {
        // A frame whose first two bytes are both zero ends a message; anything else is data.
        // Frames shorter than two bytes throw an ArrayIndexOutOfBoundsException.
        byte[] first = new byte[]{0,0};
        byte[] second = new byte[]{bytes[0], bytes[1]};
        return !Arrays.equals(first, second);
    }

    /**
     * Checks if the given bytes represent an end of message.
     *
     * @param bytes the byte array
     * @return true if it is an end of message, false otherwise
     * @throws Exception if error occurs
     */
    private static boolean isEndOfMessage(byte[] bytes) throws Exception {
        // The exact complement of isDataSegment; change the two together.
        byte[] first = new byte[]{0,0};
        byte[] second = new byte[]{bytes[0], bytes[1]};
        return Arrays.equals(first, second);
    }

    /**
     * Passes the observable through without transformation.
     *
     * @param observable the observable
     * @return the observable
     * @throws Exception if error occurs
     */
    private static ObservableSource passObservable(Observable<byte[]> observable) throws Exception {
        return observable;
    }

    /**
     * Applies retry logic to the observable of failed writes.
     *
     * @param observable the observable
     * @return the observable with retry logic
     */
    private static ObservableSource applyRetry(Observable observable) {
        return observable.flatMap((Function<RxBleConnection.WriteOperationRetryStrategy.LongWriteFailure, ObservableSource>) SegProtocolHelper::retryOnDeviceBusy);
    }

    /**
     * Returns a predicate for end of message.
     *
     * @return the predicate
     */
    static Predicate<byte[]> endOfMessageFilter() {
        return bytes -> isEndOfMessage(bytes);
    }

    /**
     * Returns a predicate for non-notification responses.
     *
     * @return the predicate
     */
    static Predicate<SegResponse> notNotifyFilter() {
        return segResponse -> isNotNotify(segResponse);
    }

    /**
     * Returns a progress listener for transfer operations.
     *
     * @param observed the progress observer
     * @param transferProgress the transfer progress
     * @return the progress listener
     * @param <T> the type
     */
    static <T> Consumer<Notification<T>> progressListener(org.reactivestreams.Subscriber<TransferProgress> observed, TransferProgress transferProgress) {
        // Every item passing through advances progress by one, so the stream this is attached to
        // must emit once per segment.
        return (Notification<T> n) -> updateProgress(observed, transferProgress, n);
    }

    /**
     * Returns a predicate for notification requests.
     *
     * @return the predicate
     */
    static Predicate<SegResponse> notifyFilter() {
        return segResponse -> isNotifyRequest(segResponse);
    }

}
