/*
 * Repository that implements ClientDeviceUpdater by forwarding each update request to a source
 * obtained from the injected KeyCoreFactory and returning that source's Single result unchanged.
 */
package com.solraria.kaas.core.repository.data;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.ClientDeviceUpdater;
import com.solraria.kaas.core.repository.data.a.KeyCoreFactory;
import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ClientDeviceDataRepository implements ClientDeviceUpdater {

    private final KeyCoreFactory clientDeviceApi;

    @Inject
    public ClientDeviceDataRepository(KeyCoreFactory clientDeviceApi) {
        this.clientDeviceApi = clientDeviceApi;
    }

    @Override
    public Single<Boolean> updateClientDevice(UpdateClientDeviceJsonRequest updateClientDeviceJsonRequest) {
        // A source is requested from the factory on every call, so no source instance is kept
        // between updates.
        return clientDeviceApi.createKeyCore().updateClientDevice(updateClientDeviceJsonRequest);
    }

}
