package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SessionState;
import com.solraria.kaas.library.internal.SelectedKeyStore;

import ha.ItemReader;

import dagger.internal.Factory;

/**
 * Static factory mirroring the IsConnected constructor. Both readers are typed ItemReader, so a
 * swap still compiles; keep the argument order.
 */
public final class IsConnectedFactory implements Factory<IsConnected> {

  /** Proxies {@link IsConnected#IsConnected(Executor, KaasCallback, SessionState, KaasBleClient, SelectedKeyStore, ItemReader, ItemReader)}. */
  public static IsConnected newIsConnected(Executor sdkContext, KaasCallback sdk,
      SessionState sessionState,
      KaasBleClient bleClient, SelectedKeyStore sessionSync,
      ItemReader primaryItemReader, ItemReader secondaryItemReader) {
    return new IsConnected(sdkContext, sdk, sessionState, bleClient,
        sessionSync, primaryItemReader, secondaryItemReader);
  }
}
