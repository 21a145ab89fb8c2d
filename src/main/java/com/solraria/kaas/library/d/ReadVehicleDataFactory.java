package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.internal.SelectedKeyStore;

import ha.ItemReader;

import dagger.internal.Factory;

/**
 * Static factory mirroring the injected constructor. Both readers are typed ItemReader, so
 * swapping primary and secondary still compiles; keep the argument order identical.
 */
public final class ReadVehicleDataFactory implements Factory<ReadVehicleData> {

  /** Proxies {@link ReadVehicleData#ReadVehicleData(Executor, KaasCallback, KaasBleClient, SelectedKeyStore, ItemReader, ItemReader)}. */
  public static ReadVehicleData
  newReadVehicleData(Executor sdkContext, KaasCallback sdk, KaasBleClient bleClient,
      SelectedKeyStore sessionSync, ItemReader primaryItemReader,
      ItemReader secondaryReader) {
    return new ReadVehicleData(
        sdkContext,
        sdk,
        bleClient,
        sessionSync,
        primaryItemReader,
        secondaryReader);
  }
}
