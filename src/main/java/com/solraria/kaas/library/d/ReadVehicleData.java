package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import ba.BleClientFunctions;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.ble.KaaSBleException;
import com.solraria.kaas.library.external.SynthesisRequest;
import com.solraria.kaas.library.internal.SelectedKeyStore;
import com.solraria.kaas.library.internal.vehicledata.RabbitItemSource;
import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;

import io.reactivex.functions.Function;

import ha.ItemReader;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Reads vehicle data over BLE from the device of the selected virtual key. The reader is chosen by
 * the key's module type.
 */
public class ReadVehicleData extends SdkOperation {

  private final KaasBleClient bleClient;
  private final SelectedKeyStore sessionSync;
  private final ItemReader primaryReader;
  private final ItemReader secondaryReader;

  @Inject
  ReadVehicleData(
      Executor sdkContext,
      KaasCallback sdk,
      KaasBleClient bleClient,
      SelectedKeyStore sessionSync,
      @Named ItemReader primaryItemReader,
      @Named ItemReader secondaryReader
  ) {
    super(sdkContext);
    this.bleClient = bleClient;
    this.sessionSync = sessionSync;
    this.primaryReader = primaryItemReader;
    this.secondaryReader = secondaryReader;
  }

  @Override
  public final Single execute(Object params) {
    ReadVehicleDataParams readParams = (ReadVehicleDataParams) params;
    Single selectedKey = sessionSync.getSelectedVirtualKey()
        .x(BleClientFunctions.forClient(bleClient));
    // If both readers could match the same key, the first one in this list wins.
    List<ItemReader> readers = Arrays.asList(primaryReader, secondaryReader);
    return selectedKey
        .x((Function<VirtualKeyPrivate, SingleSource>) vk -> readData(bleClient,
            readers, readParams.synthesisRequest, vk));
  }

  /**
   * The device for the key's label must already be known to the client. A null device fails with
   * KaaSBleException before anything is read.
   */
  private static SingleSource readData(
      KaasBleClient bleClient,
      List<ItemReader> readers,
      SynthesisRequest request,
      VirtualKeyPrivate vk) throws Exception {
    KaasDevice device = bleClient.getDevice(vk.getLabel());

    if (device == null) {
      throw new KaaSBleException("No active connection or device not scanned");
    }

    KaasBleConnection connection = device.getConnection();

    // Pick the reader that matches the module type of the key
    for (ItemReader reader : readers) {
      // RABBIT keys are served only by a RabbitItemSource reader, and MOUSE keys only by an
      // UnsupportedBleItemSource reader. Readers of any other class are skipped.
      if (reader instanceof RabbitItemSource && vk.getModuleType() == ModuleType.RABBIT) {
        return reader.read(connection, request);
      }
      if (reader instanceof UnsupportedBleItemSource && vk.getModuleType() == ModuleType.MOUSE) {
        return reader.read(connection, request);
      }
    }
    // Reached when no reader matches, including every module type other than RABBIT and MOUSE. The
    // IllegalArgumentException is handed to Single.u rather than thrown.
    return Single
        .u(new IllegalArgumentException("Implementation not available"));
  }

  @Override
  public final Callable toSingleCallable(Object params) {
    return super.toSingleCallable(params);
  }

  @Override
  protected final String getOperationName() {
    return "ReadVehicleData";
  }

  /**
   * Built only through of(). Its toString is what the operation logs print as params.
   */
  public static final class ReadVehicleDataParams {

    private final SynthesisRequest synthesisRequest;

    private ReadVehicleDataParams(SynthesisRequest synthesisRequest) {
      this.synthesisRequest = synthesisRequest;
    }

    public static ReadVehicleDataParams of(SynthesisRequest synthesisRequest) {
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
