/*
 * Sends and receives authentication bytes over two BLE characteristics. write sends one request to
 * the TX characteristic and emits what the connection reports as written, while notifications
 * streams values from the RX characteristic. Both directions log their traffic through
 * TransferTracer.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.auth;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.ble.KaasUuids;
import com.solraria.kaas.ble.WriteRetryPolicy;
import com.polidea.rxandroidble2.RxBleConnection;

import tracing.TransferTracer;

import io.reactivex.BackpressureStrategy;

import javax.inject.Inject;

import services.AuthService;

public class AuthServiceImpl implements AuthService
{
    private final RxBleConnection connection;

    @Inject
    public AuthServiceImpl(RxBleConnection connection)
    {
        this.connection = connection;
    }

    @Override
    public Single<byte[]> write(final byte[] request)
    {
        // The tracing sits upstream of retryWhen, so each failed attempt is logged before
        // WriteRetryPolicy, called with 2, 2 and 10, decides whether to resubscribe.
        return Single.just(request)
            .flatMap((byte[] data) -> writeCharacteristic(request, data))
            .doOnSuccess(TransferTracer.logBytes("[TLS][TX]"))
            .doOnError(TransferTracer.logError("[TLS][TX]"))
            .retryWhen(WriteRetryPolicy.createRetryHandler(2, 2, 10));
    }

    @Override
    public io.reactivex.Flowable<byte[]> notifications()
    {
        return this.connection.setupNotification(KaasUuids.SCS_AUTH_RX_CHARACTERISTIC_UUID)
            .flatMap(AuthServiceImpl::passThroughNotifications)
            .doOnNext(TransferTracer.logBytes("[TLS][RX]"))
            .doOnError(TransferTracer.logError("[TLS][RX]"))
            .toFlowable(BackpressureStrategy.DROP);
    }

    private static ObservableSource<byte[]> passThroughNotifications(Observable<byte[]> stream) throws Exception
    {
        return stream;
    }

    private SingleSource<byte[]> writeCharacteristic(final byte[] request, byte[] data) throws Exception
    {
        // Writes the request argument; data is the same array passed through Single.just.
        return this.connection.writeCharacteristic(KaasUuids.SCS_AUTH_TX_CHARACTERISTIC_UUID, request);
    }
}
