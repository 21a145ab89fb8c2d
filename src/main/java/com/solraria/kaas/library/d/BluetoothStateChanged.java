/*
 * Turns the BLE client's state stream into a stream of public BluetoothState values, but only
 * while an SDK session is open. The SdkOperation base calls createFlowable when it builds a
 * flowable callable. The method checks the session, then maps each client state one to one through
 * mapState.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import io.reactivex.Flowable;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.BluetoothState;

import javax.inject.Inject;

/**
 * Observe changes in Bluetooth State
 */
public class BluetoothStateChanged extends SdkOperation<BluetoothState, Object> {

  private final SessionStore sessionState;
  private final KaasBleClient bleClient;

  @Inject
  public BluetoothStateChanged(
      Executor sdkContext,
      KaasCallback sdk,
      SessionStore sessionState,
      KaasBleClient bleClient) {
    super(sdkContext);
    this.sessionState = sessionState;
    this.bleClient = bleClient;
  }

  @Override
  protected final Flowable<BluetoothState> createFlowable(Object params) {
    // The check runs once, when the flowable is built, not on each subscription. A closed session
    // yields an error stream rather than a thrown exception.
    if (!sessionState.isOpen(SessionStore.SessionKey.SESSION_OPEN)) {
      return Flowable.error(new SessionClosedException(
          "SDK session is closed, call KAAS#openSession() first"));
    }
    return bleClient
        .observeState()
        .map(BluetoothStateChanged::mapState);
  }

  /**
   * Maps by constant name. A client state with no case here reaches the throw, and because this
   * runs inside map, the exception ends the stream as an error.
   */
  private static BluetoothState mapState(KaasBleClient.State bluetoothState) throws Exception {
    switch (bluetoothState) {
      case BLUETOOTH_NOT_ENABLED:
        return BluetoothState.BLUETOOTH_NOT_ENABLED;
      case BLUETOOTH_NOT_AVAILABLE:
        return BluetoothState.BLUETOOTH_NOT_AVAILABLE;
      case LOCATION_PERMISSION_NOT_GRANTED:
        return BluetoothState.LOCATION_PERMISSION_NOT_GRANTED;
      case LOCATION_SERVICES_NOT_ENABLED:
        return BluetoothState.LOCATION_SERVICES_NOT_ENABLED;
      case READY:
        return BluetoothState.READY;
    }
    throw new UnsupportedOperationException(String.format("State %s not handled", bluetoothState));
  }

  @Override
  protected final String getOperationName() {
    return "BluetoothStateChanged";
  }
}
