package com.solraria.kaas.library.internal.timesync;

/**
 * The outcome of a clock synchronisation of the car module.
 */
public enum TimeSyncResult {
    NOT_NEEDED,
    DONE,
    NEEDED_BUT_NO_INTERNET_CONNECTION,
    NEEDED_BUT_BAD_INTERNET_CONNECTION
}
