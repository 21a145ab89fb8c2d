package com.callebex.sdk.csm;

/**
 * Commands that the phone sends to the vehicle's module; the code is the command byte.
 */
public enum VehicleAction {
    LOCK_DOORS(0x01),
    UNLOCK_DOORS(0x02),
    UNLOCK_DOORS_NO_AUTH_START(0x03),
    ENABLE_ENGINE(0x04),
    DISABLE_ENGINE(0x05),
    UNNAMED_ACTION_ONE(0x11),
    UNNAMED_ACTION_TWO(0x12),
    UNNAMED_ACTION_THREE(0x13),
    UNNAMED_ACTION_FOUR(0x14),
    UNNAMED_ACTION_FIVE(0x15),
    UNNAMED_ACTION_SIX(0x16);

    private final int code;

    VehicleAction(int code) {
        this.code = code;
    }

    public int getValue() {
        return code;
    }
}
