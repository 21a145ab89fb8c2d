package com.callebex.sdk.service.object.response;

/**
 * State that a vehicle event reports for its operation.
 */
public enum OtaState {
    UNKNOWN,
    OK,
    COMPLETED,
    NOT_COMPLETED,
    INVALID,
    REVOKED,
    UNAVAILABLE,
    OUT_OF_RANGE,
    TOO_EARLY,
    TOO_LATE,
    INVALIDATED_TOKEN,
    INCORRECT_MILEAGE,
    NO_TIME_SET,
    BAD_VIN,
    GRACE_PERIOD,
    INTERNAL_ERROR,
    TOKENS_NOT_MATCHING
}
