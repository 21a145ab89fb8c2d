/*
 * Declares one asynchronous call that sends a client device update request and emits a Boolean.
 */
package com.solraria.kaas.core.repository;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;

public interface ClientDeviceUpdater {
    Single<Boolean> updateClientDevice(UpdateClientDeviceJsonRequest jsonRequest);
}
