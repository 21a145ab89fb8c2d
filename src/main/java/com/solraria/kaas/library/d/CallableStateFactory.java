package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SessionState;
import com.solraria.kaas.library.internal.SelectedKeyStore;

import dagger.internal.Factory;

/**
 * Passes its five arguments, in order, to the Callable$State constructor. Keep the two in step
 * when either changes.
 */
public final class CallableStateFactory implements Factory<Callable$State> {

  /** Proxies {@link Callable$State#Callable$State(Executor, KaasCallback, SessionState, KaasBleClient, SelectedKeyStore)}. */
  public static Callable$State newCallableState(
      Executor sdkContext,
      KaasCallback sdk,
      SessionState sessionState,
      KaasBleClient bleClient,
      SelectedKeyStore sessionSync) {
    return new Callable$State(sdkContext, sdk, sessionState, bleClient, sessionSync);
  }
}
