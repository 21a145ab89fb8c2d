package com.solraria.kaas.library.internal.timesync;

/**
 * Whether the car module's clock needs the back end's signed time, as the module reports it in
 * the first byte of its time status.
 */
public enum TimeSyncStatus {
    SYNCHRONISED(0),
    NEEDED(1);

    private final int value;

    TimeSyncStatus(int value) {
        this.value = value;
    }

    public static TimeSyncStatus fromValue(int value) {
        for (TimeSyncStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown time status " + value);
    }
}
