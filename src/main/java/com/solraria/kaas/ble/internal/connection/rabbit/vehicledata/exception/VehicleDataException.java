package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.exception;

/**
 * A vehicle data request that can't be sent, or items the module reports unavailable.
 */
public class VehicleDataException extends RuntimeException {

    public VehicleDataException(String message) {
        super(message);
    }
}
