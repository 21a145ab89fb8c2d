package com.callebex.sdk.csm;

/**
 * Unit of a synthesis' energy values, bits 2-3 of the unit byte.
 */
public enum FuelUnit {
    UNKNOWN,
    PERCENTAGE,
    LITER,
    GALON
}
