package com.callebex.sdk.csm;

/**
 * Energy of the vehicle, bit 4 of a synthesis' unit byte.
 */
public enum EnergyType {
    FUEL,
    ELECTRIC
}
