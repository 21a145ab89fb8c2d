package com.solraria.kaas.ble;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Flowable;
import io.reactivex.Single;

import scan.ScanResult;

/**
 * The Bluetooth LE client of the car modules.
 */
public interface KaasBleClient {

    /** The phone's readiness for Bluetooth LE, as the operations report it. */
    enum State {
        BLUETOOTH_NOT_AVAILABLE,
        LOCATION_PERMISSION_NOT_GRANTED,
        BLUETOOTH_NOT_ENABLED,
        LOCATION_SERVICES_NOT_ENABLED,
        READY
    }

    /** Builds the client and its object graph on the application's context. */
    static KaasBleClient create(Context context) {
        return KaasBleComponentImpl.builder()
                .setBuilder(new ApolloGateway.Builder(context))
                .build()
                .getClient();
    }

    /** The device of that advertised name, or null when the client doesn't know it. */
    KaasDevice getDevice(String name);

    /** The first module advertising that name. */
    Single<ScanResult> scan(String name);

    /** The current state, then its changes. */
    Flowable<State> observeState();

    void onConnectionStateChanged(RxBleDevice device, RxBleConnection.RxBleConnectionState state);
}
