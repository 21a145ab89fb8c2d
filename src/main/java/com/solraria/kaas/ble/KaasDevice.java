package com.solraria.kaas.ble;

/**
 * A car module that the Bluetooth LE client knows by its advertised name.
 */
public interface KaasDevice {

    void disconnect();

    KaasBleConnection.BleConnectionState getConnectionState();
}
