package com.callebex.sdk.service.object;

/**
 * Whether a stored row has been sent to the back end.
 */
public enum SyncState {
    NEW,
    SYNC_IN_PROGRESS,
    SYNCHRONIZED
}
