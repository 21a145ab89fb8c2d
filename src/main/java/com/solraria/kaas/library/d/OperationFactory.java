/*
 * Builds DiscoverVehicleData instances outside the injector by passing every argument unchanged to
 * its constructor.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.storage.SessionStore;

import vehicle.VehicleSelection;

import dagger.internal.Factory;

public final class OperationFactory {

    public static DiscoverVehicleData create(
            Executor keyService,
            KaasCallback callback,
            SessionStore sessionStore,
            KaasBleClient bleClient,
            SelectedVirtualKeyProvider keyProvider,
            VehicleSelection primary,
            VehicleSelection secondary
    ) {
        // The arguments are forwarded in constructor order, with the primary vehicle selection
        // before the secondary one.
        return new DiscoverVehicleData(keyService, callback, sessionStore, bleClient, keyProvider, primary, secondary);
    }
}
