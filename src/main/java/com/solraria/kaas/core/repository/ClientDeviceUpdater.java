package com.solraria.kaas.core.repository;

import aq.v_2;

import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;

/**
 * Updates the client device from a JSON request.
 */
public interface ClientDeviceUpdater {
    v_2<Boolean> updateClientDevice(UpdateClientDeviceJsonRequest jsonRequest);
}
