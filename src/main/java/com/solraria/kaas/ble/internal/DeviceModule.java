/*
 * Holds one device's id and name, and supplies the state relay, connection timeout and name that
 * the device factories read.
 */
package com.solraria.kaas.ble.internal;

import com.solraria.kaas.ble.KaasBleConnection;
import com.jakewharton.rxrelay2.BehaviorRelay;

import com.polidea.rxandroidble2.Timeout;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

public class DeviceModule {
    final String deviceId;
    final String name;

    DeviceModule(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }

    /**
     * Static, so StateRelayFactory can call it without a module instance; each call returns a new
     * relay that starts at DISCONNECTED.
     */
    static BehaviorRelay<KaasBleConnection.BleConnectionState> createStateRelay(){
        return BehaviorRelay.createDefault(KaasBleConnection.BleConnectionState.DISCONNECTED);
    }

    Timeout createTimeout() {
        return new Timeout(20, TimeUnit.SECONDS);
    }

    @Named
    String provideName(){
        return this.name;
    }
}
