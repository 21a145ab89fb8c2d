package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import aq.o_2;

import d00.a_2;

import app.transfer.TransferProgress;

/**
 * Contract for the segment protocol: sending SegRequest, receiving and checking SegResponse, and
 * transferring and acknowledging SegFile data.
 */
public interface SegProtocol {

    o_2<SegResponse> sendRequest(SegRequest request);

    o_2<SegFile> transferSegments(SegResponse transferResponse, a_2<TransferProgress> transferProgress, boolean waitForAll, final long offset);

    o_2<SegResponse> receiveResponse();

    o_2<Boolean> checkResponse(SegResponse response);

    o_2<SegResponse> sendAck(SegFile transferFileResponse, a_2<TransferProgress> transferProgress);

}
