/*
 * Names SIM card states by string key. fromKey ignores case, so "ready" gives READY. Any unmatched
 * key gives UNKNOWN, including null, because equalsIgnoreCase returns false for null.
 */
package com.common;

import lombok.Getter;

/**
 * Enum class to hold the SIM card state.
 */
public enum SimState {

    UNKNOWN("UNKNOWN"),
    ABSENT("ABSENT"),
    PIN_REQUIRED("PIN_REQUIRED"),
    PUK_REQUIRED("PUK_REQUIRED"),
    NETWORK_LOCKED("NETWORK_LOCKED"),
    READY("READY"),
    NOT_READY("NOT_READY"),
    PERM_DISABLED("PERM_DISABLED"),
    IO_ERROR("IO_ERROR"),
    LOADED("LOADED");

    @Getter private String key;

    SimState(String key) {
        this.key = key;
    }

    public static SimState fromKey(String key) {
        for (SimState simState : values()) {
            if (simState.getKey().equalsIgnoreCase(key)) {
                return simState;
            }
        }

        return UNKNOWN;
    }

}
