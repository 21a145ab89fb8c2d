package com.callebex.sdk.service.object;

/**
 * Doors of the vehicle as last reported.
 */
public enum DoorsState {
    UNKNOWN,
    LOCKED,
    ALL_UNLOCKED
}
