/*
 * Declares the segment transfer steps as RxJava streams: sending a SegRequest, receiving and
 * checking SegResponses, transferring segments into SegFile results with progress reports, and
 * acknowledging a SegFile.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import io.reactivex.Observable;

import org.reactivestreams.Subscriber;

import app.transfer.TransferProgress;

public interface SegProtocol {

    Observable<SegResponse> sendRequest(SegRequest request);

    Observable<SegFile> transferSegments(SegResponse transferResponse, Subscriber<TransferProgress> transferProgress, boolean waitForAll, final long offset);

    Observable<SegResponse> receiveResponse();

    Observable<Boolean> checkResponse(SegResponse response);

    Observable<SegResponse> sendAck(SegFile transferFileResponse, Subscriber<TransferProgress> transferProgress);

}
