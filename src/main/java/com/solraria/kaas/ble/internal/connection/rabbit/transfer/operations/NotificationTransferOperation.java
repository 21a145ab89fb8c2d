package com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.ResourceRequest;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegResponse;

import app.transfer.ProtocolErrorResult;
import app.transfer.ServiceQueueOperation;
import app.transfer2.SegmentFactory;

/**
 * Operation that handles incoming read or write notifications.
 *
 */
public class NotificationTransferOperation extends ServiceQueueOperation<ProtocolErrorResult> {

    private final SegResponse segResponse;
    private final ResourceRequest notification;
    private final SegProtocol segProtocol;


    /**
     * Constructs a new NotificationTransferOperation.
     *
     * @param protocol       the protocol used for segment operations
     * @param segResponse    the segmented protocol response to handle
     * @param notification   the notification request containing progress observer and timeout
     */
    NotificationTransferOperation(SegProtocol protocol, SegResponse segResponse, ResourceRequest notification) {
        this.segProtocol = protocol;
        this.segResponse = segResponse;
        this.notification = notification;
    }

    @Override
    protected Single<ProtocolErrorResult> getQueue() {
        // The device's notification is answered through checkResponse before anything is received.
        // The Boolean from that step is always true, so it carries no decision and is ignored.
        return segProtocol.checkResponse(segResponse)
                .flatMap(this::handleResponse).firstOrError();
    }

    private ObservableSource handleResponse(Boolean ignored) throws Exception {
        // Only receive the segments when the response was successful
        if (segResponse.getCode().isSuccessful()) {
            // Segments are only received for a successful code. notify is true here, which in
            // SegProtocolImpl only changes the log prefix to mark notification traffic.
            return segProtocol.transferSegments(segResponse, notification.getProgressObserver(), true, notification.getTimeout())
                    .map(SegmentFactory.responseMapper());
        }
        // Any other code ends the operation with a ProtocolErrorResult instead of starting a
        // transfer.
        return Observable.just(buildFailure(segResponse));
    }

    private static ProtocolErrorResult buildFailure(SegResponse response) {
        // Reports the resource named in the response, whereas the read and write operations report
        // the request URI.
        return new ProtocolErrorResult(SegProtocolError.valueOf(response.getCode()), response.getResource());
    }

    @Override
    public String toString() {
        return "NotificationTransferOperation{" +
                "segResponse=" + segResponse +
                ", notification=" + notification +
                '}';
    }
}
