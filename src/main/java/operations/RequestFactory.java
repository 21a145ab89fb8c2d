/*
 * Builds the queue's operations. A notification reply pairs a device response with its resource
 * request, and reads and writes take a transfer request with its id; each kind yields an operation
 * whose result is a ProtocolErrorResult.
 */
package operations;

import app.transfer.ProtocolErrorResult;
import app.transfer.TransferRequest;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.ResourceRequest;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegResponse;

/**
 * Builds the transfer queue's operations for reads, writes and replies to device notifications.
 */
public interface RequestFactory {

    Operation<ProtocolErrorResult> createNotificationOperation(SegResponse response, ResourceRequest notificationRequest);

    Operation<ProtocolErrorResult> createWriteOperation(TransferRequest request, int requestId);

    Operation<ProtocolErrorResult> createReadOperation(TransferRequest request, int requestId);
}
