/*
 * Disconnects the vehicle bound to the selected virtual key, after checking that a session is
 * open. The selected key first passes through the BleKeyFunctions step for this client. Its
 * device, found by label, is then told to disconnect, and the result is true once these steps
 * succeed.
 */
package com.solraria.kaas.library.d;

import bluetooth.BleKeyFunctions;
import io.reactivex.SingleSource;
import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.storage.SessionStore.SessionKey;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class DisconnectOperation extends SdkOperation<Boolean, Object> {

  private final SelectedVirtualKeyProvider selectedKeyProvider;

  private final SessionStore sessionStore;

  private final KaasBleClient bleClient;

  /**
   * Package-private, so code outside this package cannot construct it directly.
   */
  @Inject
  DisconnectOperation(java.util.concurrent.Executor keyService,
                      KaasCallback usageController,
                      SessionStore sessionStore, KaasBleClient bleClient, SelectedVirtualKeyProvider selectedKeyProvider) {
    super(keyService);
    this.selectedKeyProvider = selectedKeyProvider;
    this.sessionStore = sessionStore;
    this.bleClient = bleClient;
  }

  /**
   * The argument is ignored, which lets CloseSession call this with null.
   */
  @Override
  public final Single<Boolean> execute(Object things) {
      if (!sessionStore.isOpen(SessionKey.SESSION_OPEN)) {
          SessionClosedException error = new SessionClosedException("SDK session is closed, call KAAS#openSession() first");
          return Single.error(error);
      } else {
          return this.selectedKeyProvider.getSelectedVirtualKey()
                  .flatMap(BleKeyFunctions.forClient(bleClient))
                  .flatMap((Function<VirtualKeyPrivate, SingleSource<Boolean>>) vk -> disconnect(bleClient, vk));
      }
  }

  /**
   * A missing device still yields true, so disconnecting a vehicle the client does not know counts
   * as success.
   */
  private static SingleSource disconnect(KaasBleClient bleClient, VirtualKeyPrivate vk) throws Exception {
    KaasDevice device = bleClient.getDevice(vk.getLabel());
    if (device != null) {
      device.disconnect();
    }
    return Single.just(true);
  }

  @Override
  protected final String getOperationName() {
    return "DisconnectVehicle";
  }
}
