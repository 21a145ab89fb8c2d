/*
 * Sends a client-device update built from a client id and returns the updater's Single as the
 * operation result. The updater is set by field injection after construction, so it must be in
 * place before execute runs.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.ClientDeviceUpdater;
import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.KaasCallback;

import javax.inject.Inject;

public class UpdateClientDevice extends SdkOperation {

  @Inject ClientDeviceUpdater updater;

  @Inject
  UpdateClientDevice(Executor sdkContext, KaasCallback sdk) {
    super(sdkContext);
  }

  @Override
  protected final Single execute(Object params) {
    UpdateClientDeviceParams updateParams = (UpdateClientDeviceParams) params;
    // Only the client id goes into the request builder; nothing else from the params reaches the
    // request.
    UpdateClientDeviceJsonRequest request = new UpdateClientDeviceJsonRequest
        .Builder(updateParams.clientId)
        .build();
    return updater.updateClientDevice(request);
  }

  @Override
  public final Callable toSingleCallable(Object params) {
    return super.toSingleCallable(params);
  }

  @Override
  protected final String getOperationName() {
    return "UpdateClientDevice";
  }

  /**
   * Has no toString override, so the base class logs show Object's default text for these params.
   */
  public static final class UpdateClientDeviceParams {

    private final String clientId;

    private UpdateClientDeviceParams(String clientId) {
      this.clientId = clientId;
    }

    public static UpdateClientDeviceParams of(String clientId) {
      return new UpdateClientDeviceParams(clientId);
    }
  }

}
