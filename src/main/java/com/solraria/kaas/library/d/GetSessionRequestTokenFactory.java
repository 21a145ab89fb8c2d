/*
 * Builds a GetVehicleData operation by forwarding all seven dependencies, in the same order, to
 * its constructor.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.storage.SessionStore;

import vehicle.VehicleSelection;

import inject.Factory;

public final class GetSessionRequestTokenFactory {
  /**
   * The class holds no state, and each call creates a new instance.
   */
  public static GetVehicleData create(Executor keyService, KaasCallback usageController,
      SessionStore sessionStore, KaasBleClient bleClient, SelectedVirtualKeyProvider selectedKeyProvider,
      VehicleSelection primarySelection, VehicleSelection secondarySelection) {
    return new GetVehicleData(keyService, usageController, sessionStore, bleClient, selectedKeyProvider,
        primarySelection, secondarySelection);
  }
}
