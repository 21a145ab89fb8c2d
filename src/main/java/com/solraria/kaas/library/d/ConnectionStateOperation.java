/*
 * Reports whether the vehicle of the selected virtual key is connected over BLE. It fails with
 * SessionClosedException when no session is open. Otherwise it looks up the device registered
 * under the key's label and emits that device's connection state.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.storage.SessionStore.SessionKey;

import javax.inject.Inject;

public class ConnectionStateOperation extends SdkOperation<Boolean, Object>{


    private final SessionStore sessionStore;
    private final SelectedVirtualKeyProvider selectedKeyProvider;
    private final KaasBleClient bleClient;

    @Inject
    public ConnectionStateOperation(java.util.concurrent.Executor keyService, KaasCallback usageController,
                                    SessionStore sessionStore, SelectedVirtualKeyProvider selectedKeyProvider,
                                    KaasBleClient bleClient) {
        super(keyService);
        this.sessionStore = sessionStore;
        this.selectedKeyProvider = selectedKeyProvider;
        this.bleClient = bleClient;
    }

    @Override
    protected final Single<Boolean> execute(Object o) {
        // A missing flag reads as false, so a new or cleared store counts as closed.
        if (!sessionStore.isOpen(SessionKey.SESSION_OPEN)) {
            SessionClosedException error = new SessionClosedException("SDK session is closed, call KAAS#openSession() first");
            return Single.error(error);
        } else {
            // Errors from the selected-key provider reach the caller unchanged.
            return this.selectedKeyProvider.getSelectedVirtualKey()
                    .map(vk -> isConnected(vk));
        }
    }

    /**
     * When the client has no device under the label, the result is false rather than an error.
     * Otherwise the device's current connection state decides.
     */
    private Boolean isConnected(VirtualKeyPrivate key) throws Exception {
        Boolean result = false;
        KaasDevice device = bleClient.getDevice(key.getLabel());
        if (device != null) {
            result = device.getConnectionState().isConnected();
        }
        return result;
    }

    @Override
    protected final String getOperationName() {
        return "ConnectionState";
    }
}
