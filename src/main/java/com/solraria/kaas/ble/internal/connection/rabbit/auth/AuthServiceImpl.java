package com.solraria.kaas.ble.internal.connection.rabbit.auth;

import aq.o_2;
import aq.r_2;
import aq.v_2;
import aq.z_2;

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
    public v_2<byte[]> write(final byte[] request)
    {
        return v_2.C(request)
            .x((byte[] data) -> writeCharacteristic(request, data))
            .t(VehicleSelection.logData("[TLS][TX]"))
            .r(VehicleSelection.logError("[TLS][TX]"))
            .L(WriteRetryPolicy.createRetryHandler(2, 2, 10));
    }

    @Override
    public aq.f_2<byte[]> notifications()
    {
        // With BackpressureStrategy.DROP, values that arrive while the consumer has no outstanding
        // demand are discarded, not buffered.
        return this.connection.b(KaasUuids.SCS_AUTH_RX_CHARACTERISTIC_UUID)
            .S(AuthServiceImpl::passThroughNotifications)
            .H(VehicleSelection.logData("[TLS][RX]"))
            .F(VehicleSelection.logError("[TLS][RX]"))
            .R0(BackpressureStrategy.DROP);
    }

    private static r_2<byte[]> passThroughNotifications(o_2<byte[]> stream) throws Exception
    {
        return stream;
    }

    /**
     * The data argument is ignored; the captured request is written.
     */
    private z_2<byte[]> writeCharacteristic(final byte[] request, byte[] data) throws Exception
    {
        return this.connection.g(KaasUuids.SCS_AUTH_TX_CHARACTERISTIC_UUID, request);
    }
}
