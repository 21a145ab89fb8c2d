/*
 * Static helper that builds a DisconnectOperation directly from its five dependencies, without
 * going through injection.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;

import dagger.internal.Factory;

public final class CallableStateFactory {

  /** Proxies {@link Callable$State#Callable$State(Executor, KaasCallback, SessionState, KaasBleClient, SelectedKeyStore)}. */
  public static DisconnectOperation create(
      Executor sdkContext,
      KaasCallback sdk,
      SessionStore sessionState,
      KaasBleClient bleClient,
      SelectedVirtualKeyProvider sessionSync) {
    // Arguments are passed through unchanged and in declaration order, and a new instance is made
    // on every call.
    return new DisconnectOperation(sdkContext, sdk, sessionState, bleClient, sessionSync);
  }
}
