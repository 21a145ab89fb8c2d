package com.callebex.sdk.csm;

/**
 * Whether the mileage counts from the odometer or from the module, bit 5 of the unit byte.
 */
public enum DistanceType {
    ODOMETER,
    MODULE
}
