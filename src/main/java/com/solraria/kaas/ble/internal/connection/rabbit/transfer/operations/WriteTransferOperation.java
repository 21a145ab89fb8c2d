/*
 * Uploads content. getQueue builds one request from the TransferRequest and requestId and sends it
 * through SegProtocol. When the reply code is successful, the URI and content are wrapped in a
 * SegFile and streamed with sendAck, with progress going to the request's observer. Every outcome,
 * the device's answer after the upload as well as a rejected request, comes back as a
 * ProtocolErrorResult holding a code and the URI. firstOrError keeps only the first result.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegFile;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegResponse;

import app.transfer.DeviceQueueOperation;
import app.transfer.TransferRequest;
import app.transfer.ProtocolErrorResult;
import app.transfer2.SegmentFactory;

/**
 * Operation implementation for executing an upload request.
 *
 */
public class WriteTransferOperation extends DeviceQueueOperation<ProtocolErrorResult> {

    private final TransferRequest request;
    private final SegProtocol protocol;
    private final int requestId;

    /**
     * Constructs a new WriteTransferOperation.
     *
     * @param request    the upload request
     * @param protocol     the protocol for segment operations
     * @param requestId  the unique identifier for this operation
     */
    WriteTransferOperation(TransferRequest request, SegProtocol protocol, int requestId) {
        this.request = request;
        this.protocol = protocol;
        this.requestId = requestId;
    }

    @Override
    protected Single<ProtocolErrorResult> getQueue() {
        return Observable.just(SegmentFactory.buildRequest(request, requestId))
                .flatMap(protocol::sendRequest)
                .flatMap(this::handleResponse)
                .firstOrError();
    }

    private ObservableSource handleResponse(SegResponse response) throws Exception {
        if (response.getCode().isSuccessful()) {
            // Start sending the file segment data.
            SegFile segFile = new SegFile(request.getUri().toString(), request.getContent());
            // sendAck zips the written segments with the first non-notify frame, so it emits at
            // most one SegResponse; that reply's code, success or not, becomes the result.
            return protocol.sendAck(segFile, request.getProgressObserver()).map(this::toFailure);
        }
        // A rejected request is answered at once with its code, and no content is written.
        return Observable.just(
                new ProtocolErrorResult(SegProtocolError.valueOf(response.getCode()), request.getUri().toString()));
    }

    private ProtocolErrorResult toFailure(SegResponse response) throws Exception {
        return new ProtocolErrorResult(SegProtocolError.valueOf(response.getCode()), request.getUri().toString());
    }

    @Override
    public String toString() {
        return "WriteTransferOperation{" +
                "request=" + request +
                ", requestId=" + requestId +
                '}';
    }
}
