package services;

import app.transfer.ProtocolErrorResult;
import app.transfer.TransferRequest;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.ResourceRequest;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * File transfer with a car module: requests to its resources and the notifications it sends.
 */
public interface ClientContext {

    Flowable<ProtocolErrorResult> observe(ResourceRequest request);

    Single<ProtocolErrorResult> send(TransferRequest transferRequest);
}
