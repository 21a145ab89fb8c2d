/*
 * Downloads a resource. getQueue builds one request from the TransferRequest and requestId, sends
 * it through SegProtocol, and branches on the reply's code in handleResponse. A successful code
 * starts receiving segments with notify false and the request's own timeout, mapping the received
 * SegFile with SegmentFactory.responseMapper. Any other code yields a ProtocolErrorResult built
 * from that code and the request URI. firstOrError turns the chain into a Single holding only the
 * first result, or an error if none arrives.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegResponse;

import app.transfer.DeviceQueueOperation;
import app.transfer.TransferRequest;
import app.transfer.ProtocolErrorResult;
import app.transfer2.SegmentFactory;

/**
 * Operation implementation for executing a download request.
 *
 */
public class ReadTransferOperation extends DeviceQueueOperation<ProtocolErrorResult> {

    private final TransferRequest request;
    private final SegProtocol protocol;
    private final int requestId;

    /**
     * Constructs a new ReadTransferOperation.
     *
     * @param request      the download request
     * @param protocol       the protocol for segment operations
     * @param requestId    the unique identifier for this operation
     */
    ReadTransferOperation(TransferRequest request, SegProtocol protocol, int requestId) {
        this.request = request;
        this.protocol = protocol;
        this.requestId = requestId;
    }

    @Override
    protected Single<ProtocolErrorResult> getQueue() {
        // Observable.just takes an already computed value, so the request is built when getQueue
        // is called, not at subscription.
        return Observable.just(SegmentFactory.buildRequest(request, requestId))
                .flatMap(protocol::sendRequest)
                .flatMap(this::handleResponse)
                .firstOrError();
    }

    private ObservableSource handleResponse(SegResponse response) throws Exception {
        if (response.getCode().isSuccessful()) {
            // Start receiving the file segment data
            return protocol.transferSegments(response, request.getProgressObserver(), false, request.getTimeout())
                    .map(SegmentFactory.responseMapper());
        }
        // The failure names the request URI as its resource rather than the resource carried in
        // the reply.
        return Observable.just(
                new ProtocolErrorResult(SegProtocolError.valueOf(response.getCode()), request.getUri().toString()));
    }

    @Override
    public String toString() {
        return "ReadTransferOperation{" +
                "request=" + request +
                ", requestId=" + requestId +
                '}';
    }
}
