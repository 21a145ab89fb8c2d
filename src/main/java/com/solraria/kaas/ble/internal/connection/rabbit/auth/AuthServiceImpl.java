package com.solraria.kaas.ble.internal.connection.rabbit.auth;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.ble.KaasUuids;
import com.solraria.kaas.ble.WriteRetryPolicy;
import com.polidea.rxandroidble2.RxBleConnection;

import support.VehicleSelection;

import io.reactivex.BackpressureStrategy;

import javax.inject.Inject;

import services.AuthService;

/**
 * Writes auth requests to SCS_AUTH_TX and reads responses from SCS_AUTH_RX.
 */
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
        return Single.just(request)
            .x((byte[] data) -> writeCharacteristic(request, data))
            .t(VehicleSelection.logData("[TLS][TX]"))
            .r(VehicleSelection.logError("[TLS][TX]"))
            .L(WriteRetryPolicy.createRetryHandler(2, 2, 10));
    }

    @Override
    public io.reactivex.Flowable<byte[]> notifications()
    {
        // With BackpressureStrategy.DROP, values that arrive while the consumer has no outstanding
        // demand are discarded, not buffered.
        return this.connection.b(KaasUuids.SCS_AUTH_RX_CHARACTERISTIC_UUID)
            .S(AuthServiceImpl::passThroughNotifications)
            .H(VehicleSelection.logData("[TLS][RX]"))
            .F(VehicleSelection.logError("[TLS][RX]"))
            .R0(BackpressureStrategy.DROP);
    }

    private static ObservableSource<byte[]> passThroughNotifications(Observable<byte[]> stream) throws Exception
    {
        return stream;
    }

    /**
     * The data argument is ignored; the captured request is written.
     */
    private SingleSource<byte[]> writeCharacteristic(final byte[] request, byte[] data) throws Exception
    {
        return this.connection.g(KaasUuids.SCS_AUTH_TX_CHARACTERISTIC_UUID, request);
    }
}
