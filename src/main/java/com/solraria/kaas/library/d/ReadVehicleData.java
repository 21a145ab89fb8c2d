/*
 * Reads a requested set of vehicle items over BLE using the selected virtual key. execute resolves
 * the key through RckCommandHandler. readData then finds the scanned device for the key's label
 * and hands its connection to whichever of the two injected readers matches the key's module type.
 * The request travels in a ReadVehicleDataParams built with of().
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import rck.RckCommandHandler;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.ble.KaaSBleException;
import com.solraria.kaas.library.external.LongIdList;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.internal.vehicledata.RabbitBleItemSource;
import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;

import io.reactivex.functions.Function;

import vehicle.VehicleSelection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ReadVehicleData extends SdkOperation {

  private final KaasBleClient bleClient;
  private final SelectedVirtualKeyProvider sessionSync;
  private final VehicleSelection primaryReader;
  private final VehicleSelection secondaryReader;

  @Inject
  ReadVehicleData(
      Executor sdkContext,
      KaasCallback sdk,
      KaasBleClient bleClient,
      SelectedVirtualKeyProvider sessionSync,
      @Named VehicleSelection primaryItemReader,
      @Named VehicleSelection secondaryReader
  ) {
    super(sdkContext);
    this.bleClient = bleClient;
    this.sessionSync = sessionSync;
    this.primaryReader = primaryItemReader;
    this.secondaryReader = secondaryReader;
  }

  @Override
  public final Single execute(Object params) {
    // params must be a ReadVehicleDataParams; any other type throws ClassCastException here, while
    // the base class is still building the callable.
    ReadVehicleDataParams readParams = (ReadVehicleDataParams) params;
    Single selectedKey = sessionSync.getSelectedVirtualKey()
        .flatMap(RckCommandHandler.forClient(bleClient));
    // Order matters: readData walks this list front to back and returns on the first match, so the
    // primary reader wins if both would match.
    List<VehicleSelection> readers = Arrays.asList(primaryReader, secondaryReader);
    return selectedKey
        .flatMap((Function<VirtualKeyPrivate, SingleSource>) vk -> readData(bleClient,
            readers, readParams.synthesisRequest, vk));
  }

  private static SingleSource readData(
      KaasBleClient bleClient,
      List<VehicleSelection> readers,
      LongIdList request,
      VirtualKeyPrivate vk) throws Exception {
    // Exceptions thrown from here, including the KaaSBleException below, run inside the flatMap
    // mapper and so reach the caller as an error of the returned Single.
    KaasDevice device = bleClient.getDevice(vk.getLabel());

    if (device == null) {
      throw new KaaSBleException("No active connection or device not scanned");
    }

    KaasBleConnection connection = device.getConnection();

    // Pick the reader that matches the module type of the key
    for (VehicleSelection reader : readers) {
      // Example: a RABBIT key with a RabbitBleItemSource as primary and an
      // UnsupportedBleItemSource as secondary reads through the primary. A MOUSE key with the same
      // pair reads through the secondary.
      if (reader instanceof RabbitBleItemSource && vk.getModuleType() == ModuleType.RABBIT) {
        return reader.fetchItems(connection, request);
      }
      if (reader instanceof UnsupportedBleItemSource && vk.getModuleType() == ModuleType.MOUSE) {
        return reader.fetchItems(connection, request);
      }
    }
    // Reached when no reader matches, including every module type other than RABBIT and MOUSE. The
    // IllegalArgumentException is handed to Single.error rather than thrown.
    return Single
        .error(new IllegalArgumentException("Implementation not available"));
  }

  @Override
  public final Callable toSingleCallable(Object params) {
    return super.toSingleCallable(params);
  }

  @Override
  protected final String getOperationName() {
    return "ReadVehicleData";
  }

  public static final class ReadVehicleDataParams {

    /**
     * The list of item ids to read. It is passed straight to the chosen reader's fetchItems and
     * printed by toString in the base class logs.
     */
    private final LongIdList synthesisRequest;

    private ReadVehicleDataParams(LongIdList synthesisRequest) {
      this.synthesisRequest = synthesisRequest;
    }

    public static ReadVehicleDataParams of(LongIdList synthesisRequest) {
      return new ReadVehicleDataParams(synthesisRequest);
    }

    @Override
    public final String toString() {
      return "Params{" +
          "synthesisRequest=" + synthesisRequest +
          '}';
    }
  }
}
