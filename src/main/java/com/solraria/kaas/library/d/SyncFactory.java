/*
 * Static helper that builds a ConnectVehicle from its eleven dependencies without injection,
 * passing each argument through in the order it was received.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.storage.VirtualKeyStore;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.internal.ecu.EcuCommandSender;
import com.solraria.kaas.library.internal.ecu.EcuMessageSender;
import com.solraria.kaas.library.internal.timesync.RtcTimeSyncController;

import dagger.internal.Factory;

public final class SyncFactory {

  /** Proxies {@link Sync#Sync(Executor, KaasCallback, SessionState, KaasBleClient, VirtualKeyRepository, SelectedKeyStore, RtcTimeSyncController, SecurityController, MessageSync, CommandSender, VirtualKeyStore)}. */
  public static
  ConnectVehicle create(Executor sdkContext, KaasCallback sdk, SessionStore sessionState,
      KaasBleClient bleClient,
      VirtualKeyRepository virtualKeyRepository, SelectedVirtualKeyProvider sessionSync,
      RtcTimeSyncController rtcTimeSyncController, SecurityController securityController,
      EcuMessageSender messageSync, EcuCommandSender commandSender,
      VirtualKeyStore virtualKeySelector) {
    // A new ConnectVehicle is built on every call. The dependencies are handed over as given, so
    // instances built from the same arguments share them.
    return new ConnectVehicle(sdkContext, sdk, sessionState, bleClient,
        virtualKeyRepository, sessionSync, rtcTimeSyncController, securityController,
        messageSync, commandSender, virtualKeySelector);
  }
}
