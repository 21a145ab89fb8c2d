package com.solraria.kaas.ble;

/**
 * The Bluetooth LE client of the car modules.
 */
public interface KaasBleClient {

    /** The device of that advertised name, or null when the client doesn't know it. */
    KaasDevice getDevice(String name);
}
