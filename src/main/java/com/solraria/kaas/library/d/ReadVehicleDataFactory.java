/*
 * Static helper that builds a ReadVehicleData from its six constructor arguments without
 * injection. Being in the same package, it can reach the package-private constructor.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;

import vehicle.VehicleSelection;

import dagger.internal.Factory;

public final class ReadVehicleDataFactory {

  /** Proxies {@link ReadVehicleData#ReadVehicleData(Executor, KaasCallback, KaasBleClient, SelectedKeyStore, ItemReader, ItemReader)}. */
  public static ReadVehicleData
  create(Executor sdkContext, KaasCallback sdk, KaasBleClient bleClient,
      SelectedVirtualKeyProvider sessionSync, VehicleSelection primaryItemReader,
      VehicleSelection secondaryReader) {
    // The two VehicleSelection arguments share a type, so the compiler does not check their order;
    // the first becomes the primary reader.
    return new ReadVehicleData(
        sdkContext,
        sdk,
        bleClient,
        sessionSync,
        primaryItemReader,
        secondaryReader);
  }
}
