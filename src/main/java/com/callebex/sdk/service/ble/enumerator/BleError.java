package com.callebex.sdk.service.ble.enumerator;

/**
 * Errors of the Bluetooth LE link and of the vehicle module's answers.
 */
public enum BleError {
    UNKNOWN,
    BLE_NOT_AVAILABLE,
    NOT_CONNECTED,
    OUT_OF_RANGE,
    OPERATION_ABORTED,
    OPERATION_IN_PROGRESS,
    SCAN_FAILED_ALREADY_STARTED,
    TIME_OUT_ACTION,
    TIME_OUT_VEHICLE_DATA,
    TOKENS_EMPTY,
    TOKENS_NOT_MATCHING,
    UNAVAILABLE_FEATURE,
    KEY_INVALID,
    KEY_INVALIDATED,
    KEY_DEPRECATED,
    KEY_TOO_EARLY,
    KEY_TOO_LATE,
    KEY_INCORRECT_MILEAGE,
    NO_TIME_SET,
    GRACE_PERIOD,
    BAD_VIN,
    INTERNAL_ERROR
}
