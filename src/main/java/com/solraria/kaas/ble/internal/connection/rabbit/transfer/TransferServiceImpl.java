/*
 * Client side of a segmented transfer protocol over BLE. send turns a GET or POST into a read or
 * write operation, tags it with a process-wide increasing request id, submits it to the operation
 * queue and takes the first result. The constructor subscribes to the protocol's responses and,
 * for each read-notify from the device, submits a notification operation replying OK or
 * NOT_ALLOWED depending on whether an observer is registered for that resource. observe gives a
 * separate stream of notify messages for one resource, mapped to no-error results.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer;

import io.reactivex.Observer;
import io.reactivex.Single;

import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegCode;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegResponse;
import com.solraria.kaas.logging.Plop;

import io.reactivex.disposables.Disposable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import operations.RequestFactory;

import services.ClientContext;

import app.transfer.ProtocolErrorResult;
import app.transfer.TransferRequest;

import app.transfer3.OperationSubmitter;

public class TransferServiceImpl implements ClientContext
{
    /**
     * Static, so ids keep increasing across all instances starting at 1; after Integer.MAX_VALUE
     * the counter wraps to negative values.
     */
    private static AtomicInteger nextRequestId = new AtomicInteger(1);

    private final OperationSubmitter transport;
    private final RequestFactory requestFactory;
    /**
     * Keyed by name: onNext checks the response's resource, and forwardNotification checks the
     * result's message.
     */
    private final HashMap<String, PublishSubject<ProtocolErrorResult>> observers;
    /**
     * Keyed by resource name; a notified resource with no entry gets a default two-second request
     * in onNext.
     */
    private final HashMap<String, ResourceRequest> pendingRequests;
    private final SegProtocol protocol;

    @Inject
    public TransferServiceImpl(SegProtocol protocol, OperationSubmitter transport, RequestFactory factory)
    {
        this.transport       = transport;
        this.requestFactory  = factory;
        this.observers       = new HashMap<>();
        this.pendingRequests = new HashMap<>();
        this.protocol        = protocol;

        // Subscribed once here; the observer handles every read-notify for the service's lifetime,
        // and an error on this stream terminates the transport.
        this.protocol
            .receiveResponse()
            .filter(TransferServiceImpl::isReadNotify)
            .subscribe(createNotificationObserver());
    }

    @Override
    public io.reactivex.Flowable<ProtocolErrorResult> observe(ResourceRequest request)
    {
        return this.protocol.receiveResponse()
            .filter(TransferServiceImpl::isNotify)
            .filter((SegResponse resp) -> matchesResource(request, resp))
            .map(TransferServiceImpl::toOkResult)
            .toFlowable(BackpressureStrategy.DROP);
    }

    @Override
    public Single<ProtocolErrorResult> send(TransferRequest transferRequest)
    {
        // The id is taken before the method is checked, so DELETE and unknown methods use one up
        // too.
        int requestId = nextRequestId.getAndIncrement();

        switch (transferRequest.getMethod()) {
            case GET:
                return this.transport.submit(this.requestFactory.createReadOperation(transferRequest, requestId))
                    .firstOrError();
            case POST:
                return this.transport.submit(this.requestFactory.createWriteOperation(transferRequest, requestId))
                    .firstOrError();
            case DELETE:
                return Single.error(new UnsupportedOperationException("DELETE method not yet available"));
            default:
                return Single.error(new IllegalArgumentException("Request method type is not implemented: " + transferRequest.getMethod()));
        }
    }

    private Observer<SegResponse> createNotificationObserver()
    {
        return new Observer<SegResponse>()
        {
            private Disposable subscription;

            /**
             * Builds the reply to a notification: RESPONSE_OK when an observer is registered for the resource,
             * RESPONSE_NOT_ALLOWED otherwise
             */
            private SegResponse withResponseCode(final SegResponse notification, boolean forwardNotification)
            {
                SegCode responseCode = forwardNotification ? SegCode.RESPONSE_OK : SegCode.RESPONSE_NOT_ALLOWED;
                return new SegResponse(
                    responseCode,
                    notification.getRequestId(),
                    notification.getPayloadLength(),
                    notification.getResource());
            }

            private void disposeSubscription()
            {
                // Checking isDisposed makes repeat calls harmless; a subscription that was already
                // disposed is left in the field.
                if (BleUtils.isNotNull(this.subscription) && !this.subscription.isDisposed()) {
                    this.subscription.dispose();
                    this.subscription = null;
                }
            }

            /**
             * Forwards the SPROT notification to the observer for the given resource
             */
            private void forwardNotification(final SegResponse resp, ProtocolErrorResult result) throws Exception
            {
                // Looks up the observer by the result's message, while the warning reports the
                // response's resource.
                if (observers.containsKey(result.getMessage())) {
                    observers.get(result.getMessage()).onNext(result);
                }
                else {
                    Plop.tag("TransferService");
                    Plop.w("No observer for resource %s", resp.getResource());
                }
            }

            private void logInterrupted(Throwable error) throws Exception
            {
                Plop.tag("TransferService");
                Plop.e(error, "Queued notification operation has been interrupted!");
            }

            @Override
            public void onNext(SegResponse resp)
            {
                // The reply code is fixed from the observer map as it stands before the operation
                // is submitted.
                boolean hasObserver = TransferServiceImpl.this.observers.containsKey(resp.getResource());
                ResourceRequest pendingRequest = pendingRequests.get(resp.getResource());

                if (BleUtils.isNull(pendingRequest)) {
                    // A notify for a resource with no pending request gets a request of that name
                    // with a 2000 ms timeout.
                    pendingRequest = new ResourceRequest.Builder(resp.getResource())
                        .timeout(2, TimeUnit.SECONDS)
                        .build();
                }

                ResourceRequest finalPendingRequest = pendingRequest;
                // Each notification overwrites subscription, so onError and onComplete can dispose
                // only the latest submission.
                this.subscription = TransferServiceImpl.this.transport.submit(
                    TransferServiceImpl.this.requestFactory.createNotificationOperation(
                        this.withResponseCode(resp, hasObserver),
                        finalPendingRequest))
                    .subscribe(
                        (r) -> this.forwardNotification(resp, r),
                        (error) -> this.logInterrupted(error));
            }

            @Override
            public void onError(Throwable e)
            {
                Plop.tag("TransferService");
                Plop.e(e, "Observer stream for incoming SPROT notification has been interrupted!");
                // The in-flight reply is disposed before the transport is terminated with the
                // error wrapped in a BleException.
                disposeSubscription();
                // The notifications end with the connection, and the queue's worker with them.
                TransferServiceImpl.this.transport.terminate(new BleException(e));
            }

            @Override
            public void onSubscribe(Disposable d)
            {

            }

            @Override
            public void onComplete()
            {
                // Completion disposes only the latest operation and leaves the transport running.
                disposeSubscription();
            }
        };
    }

    private static boolean isReadNotify(SegResponse resp) throws Exception
    {
        return resp.getCode() == SegCode.REQUEST_READ_NOTIFY;
    }

    private static boolean isNotify(SegResponse resp) throws Exception
    {
        return resp.getCode() == SegCode.REQUEST_NOTIFY;
    }

    private static boolean matchesResource(ResourceRequest request, SegResponse resp) throws Exception
    {
        return resp.getResource().matches(request.getResource());
    }

    private static ProtocolErrorResult toOkResult(SegResponse resp) throws Exception
    {
        // Every notify maps to NO_ERROR, with the resource name carried as the message.
        return new ProtocolErrorResult(SegProtocolError.NO_ERROR, resp.getResource());
    }
}
