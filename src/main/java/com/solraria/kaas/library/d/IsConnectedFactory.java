/*
 * Static helper that builds a VehicleDataChanged from seven dependencies, bypassing injection.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;

import vehicle.VehicleSelection;

import dagger.internal.Factory;

public final class IsConnectedFactory {

  /** Proxies {@link IsConnected#IsConnected(Executor, KaasCallback, SessionState, KaasBleClient, SelectedKeyStore, ItemReader, ItemReader)}. */
  public static VehicleDataChanged create(Executor sdkContext, KaasCallback sdk,
      SessionStore sessionState,
      KaasBleClient bleClient, SelectedVirtualKeyProvider sessionSync,
      VehicleSelection primaryItemReader, VehicleSelection secondaryItemReader) {
    // Both readers have the same type, so swapping primaryItemReader and secondaryItemReader still
    // compiles but changes which one the built operation treats as primary.
    return new VehicleDataChanged(sdkContext, sdk, sessionState, bleClient,
        sessionSync, primaryItemReader, secondaryItemReader);
  }
}
