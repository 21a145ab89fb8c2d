/*
 * Streams the BLE connection state of the device tied to the selected virtual key, once the SDK
 * session is confirmed open. The device comes from the client's known devices, or from a scan by
 * the key's label when the client has none. Each state is converted to the public
 * BleConnectionState enum by its name.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Flowable;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.BleConnectionState;

import scan.ScanResult;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class ConnectionStateChanged extends SdkOperation<BleConnectionState, Object> {

    private final com.solraria.kaas.library.storage.SessionStore sessionChecker;
    private final com.solraria.kaas.library.internal.SelectedVirtualKeyProvider virtualKeySync;
    private final KaasBleClient bleClient;

    @Inject
    public ConnectionStateChanged(final Executor scheduler,
                        final KaasCallback kaas,
                        final com.solraria.kaas.library.storage.SessionStore sessionChecker,
                        final com.solraria.kaas.library.internal.SelectedVirtualKeyProvider virtualKeySync,
                        final KaasBleClient bleClient) {
        super(scheduler);
        this.sessionChecker = sessionChecker;
        this.virtualKeySync = virtualKeySync;
        this.bleClient = bleClient;
    }

    @Override
    protected final Flowable<BleConnectionState> createFlowable(final Object param) {
        if (!sessionChecker.isOpen(com.solraria.kaas.library.storage.SessionStore.SessionKey.SESSION_OPEN)) {
            return Flowable.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
        }
        return virtualKeySync
                .getSelectedVirtualKey().toFlowable()
                .flatMap(virtualKey -> {
                    final KaasDevice device = bleClient.getDevice(virtualKey.getLabel());
                    // With no device known yet, a scan by label runs first, so the stream only
                    // begins once the device is found.
                    if (device == null) {
                        return bleClient.scan(virtualKey.getLabel())
                                .toFlowable()
                                .map(ScanResult::getDevice)
                                .flatMap(device1 -> device1.observeConnectionState().startWith(device1.getConnectionState()));
                    } else {
                        // startWith puts the current state first, so subscribers get a value
                        // immediately instead of only on the next change.
                        return device.observeConnectionState().startWith(device.getConnectionState());
                    }
                })
                .map(state -> BleConnectionState.valueOf(state.name()));
    }

    @Override
    protected final String getOperationName() {
        return "ConnectionStateChanged";
    }

}
