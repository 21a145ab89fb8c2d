package com.common;

import lombok.Getter;

public enum SyncMode {

    /**
     * typeId repeats across groups: PAUSE, AUTO and DIRTY are all 0. So a typeId alone does not
     * identify a constant.
     */
    NONE(-1), // The sync type is not specified.
    /**
     * States.
     */
    PAUSE(0),
    RESUME(1),

    /**
     * Triggers.
     */
    AUTO(0),
    MANUAL(1),


    /**
     * Sync state.
     */
    DIRTY(0),
    SYNCED(1);


    @Getter
    private int typeId;


    SyncMode(int id) {
        this.typeId = id;
    }
}
