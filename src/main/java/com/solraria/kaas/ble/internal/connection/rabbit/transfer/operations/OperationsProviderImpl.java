/*
 * Builds the notification, write and read operations, handing each one the same injected
 * SegProtocol, so every operation it creates works through one protocol instance and its one
 * shared notification stream.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.ResourceRequest;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegResponse;

import operations.RequestFactory;
import app.transfer.TransferRequest;

import javax.inject.Inject;

/**
 * Implementation of {@link RequestFactory} for creating notification and transfer operations.
 *
 */
public class OperationsProviderImpl implements RequestFactory {

    private final SegProtocol segProtocol;

    @Inject
    public OperationsProviderImpl(SegProtocol segProtocol) {
        this.segProtocol = segProtocol;
    }

    @Override
    public NotificationTransferOperation createNotificationOperation(SegResponse response, ResourceRequest notificationRequest) {
        return new NotificationTransferOperation(segProtocol, response, notificationRequest);
    }

    /**
     * The requestId passes through unchanged; the operation puts it into the request it builds
     * with SegmentFactory.buildRequest.
     */
    @Override
    public WriteTransferOperation createWriteOperation(TransferRequest request, int requestId) {
        return new WriteTransferOperation(request, segProtocol, requestId);
    }

    @Override
    public ReadTransferOperation createReadOperation(TransferRequest request, int requestId) {
        return new ReadTransferOperation(request, segProtocol, requestId);
    }
}
