package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata;

/**
 * The operations of the vehicle data service, by the code in a frame's second byte.
 */
public enum VehicleDataOperation {
    DISCOVER((byte) 0x01),
    GET_VALUES((byte) 0x02),
    SUBSCRIBE((byte) 0x03),
    NOTIFICATION((byte) 0x04);

    private final byte value;

    VehicleDataOperation(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
