/*
 * Finds car modules over Bluetooth LE and reports the adapter state. scan(name) waits for the
 * first advertisement carrying exactly that name, records the module's MAC address under the name,
 * and hands back the provider's device for it. getDevice later looks the name up in that record
 * without scanning. observeState republishes the adapter state as the library's own State enum.
 */
package com.solraria.kaas.ble;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.solraria.kaas.ble.internal.KaasDeviceProvider;
import com.solraria.kaas.logging.Plop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import scan.ScanResult;

/**
 * The client on RxAndroidBle: a scan by advertised name finds a module's address, and the device
 * provider keeps one device for each address.
 */
public class KaasBleClientImpl implements KaasBleClient {
    private final KaasDeviceProvider deviceProvider;
    private final RxBleClient rxBleClient;
    /**
     * Maps advertised name to MAC address, and a later scan for the same name replaces the entry.
     * ConcurrentHashMap rejects a null key, so a null name makes get and put throw
     * NullPointerException.
     */
    private final Map<String, String> addresses = new ConcurrentHashMap<>();

    public KaasBleClientImpl(KaasDeviceProvider deviceProvider, RxBleClient rxBleClient) {
        this.deviceProvider = deviceProvider;
        this.rxBleClient = rxBleClient;
    }

    @Override
    public KaasDevice getDevice(String name) {
        String address = addresses.get(name);
        // Null until a scan for this name has emitted a result, because no scan is started here;
        // the address serves as both arguments to the provider.
        return address == null ? null : deviceProvider.getOrCreateDevice(address, address);
    }

    @Override
    public Single<ScanResult> scan(String name) {
        // firstOrError takes the first match and then disposes the scan upstream, so scanning
        // stops as soon as one module with this name is seen.
        return rxBleClient.scanBleDevices(new ScanSettings.Builder().build(),
                        new ScanFilter.Builder().setDeviceName(name).build())
                .firstOrError()
                .map(result -> {
                    String address = result.getBleDevice().getMacAddress();
                    addresses.put(name, address);
                    return new ScanResult(deviceProvider.getOrCreateDevice(address, address));
                });
    }

    @Override
    public Flowable<State> observeState() {
        // The current state comes first, then each change. Mapping by name throws
        // IllegalArgumentException and ends the stream if State lacks a constant of that name, and
        // LATEST keeps only the newest state for a slow subscriber.
        return rxBleClient.observeStateChanges()
                .startWith(rxBleClient.getState())
                .map(state -> State.valueOf(state.name()))
                .toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public void onConnectionStateChanged(RxBleDevice device, RxBleConnection.RxBleConnectionState state) {
        // Only logs the change; no state is kept here.
        Plop.v("[BLE] %s is %s", device.getMacAddress(), state);
    }
}
