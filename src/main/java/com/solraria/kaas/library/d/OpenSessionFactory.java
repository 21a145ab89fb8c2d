/*
 * Creates a ScanVehicle operation, forwarding the executor, callback, session store, BLE client
 * and selected-key provider unchanged and in order.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.storage.SessionStore;

import inject.Factory;

public final class OpenSessionFactory {
  /**
   * Each call returns a new instance, and nothing is cached.
   */
  public static ScanVehicle create(Executor keyService, KaasCallback usageController, SessionStore sessionStore,
      KaasBleClient bleClient, SelectedVirtualKeyProvider selectedKeyProvider) {
    return new ScanVehicle(keyService, usageController, sessionStore, bleClient, selectedKeyProvider);
  }
}
