package com.solraria.kaas.library.external;

/**
 * A command for the car, by the code that the car module reads.
 */
public enum Command {
    LOCK((byte) 0x01),
    UNLOCK((byte) 0x02),
    DISABLE_IMMOBILIZER((byte) 0x03),
    UNLOCK_AND_DISABLE_IMMOBILIZER((byte) 0x04);

    private final byte value;

    Command(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return value;
    }
}
