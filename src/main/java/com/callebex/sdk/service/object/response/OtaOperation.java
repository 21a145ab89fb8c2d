/*
 * Lists the operations a vehicle event can report, with UNKNOWN first and six further actions
 * named only by number.
 */
package com.callebex.sdk.service.object.response;

/**
 * Operation that a vehicle event reports.
 */
public enum OtaOperation {
    UNKNOWN,
    LOCK_DOORS,
    UNLOCK_DOORS,
    ENABLE_ENGINE,
    DISABLE_ENGINE,
    ENGINE_START,
    ENGINE_STOP,
    UNNAMED_ACTION_ONE,
    UNNAMED_ACTION_TWO,
    UNNAMED_ACTION_THREE,
    UNNAMED_ACTION_FOUR,
    UNNAMED_ACTION_FIVE,
    UNNAMED_ACTION_SIX
}
