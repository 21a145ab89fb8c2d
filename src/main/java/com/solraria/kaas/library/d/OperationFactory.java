package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.storage.SessionStore;

import ha.f_2;

import dagger.internal.Factory;

public final class OperationFactory implements Factory<BleOperation> {

    public static BleOperation newOperation(
            Executor keyService,
            KaasCallback callback,
            SessionStore sessionStore,
            KaasBleClient bleClient,
            SelectedVirtualKeyProvider keyProvider,
            f_2 primary,
            f_2 secondary
    ) {
        return new BleOperation(keyService, byteUtils, sessionStore, bleClient, keyProvider, primary, secondary);
    }
}
