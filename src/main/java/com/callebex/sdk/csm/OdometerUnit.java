package com.callebex.sdk.csm;

/**
 * Unit of a synthesis' mileage values, bits 0-1 of the unit byte.
 */
public enum OdometerUnit {
    UNKNOWN,
    KM,
    MILES
}
