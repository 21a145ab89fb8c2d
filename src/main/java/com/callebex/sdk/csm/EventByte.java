/*
 * The array's length picks the form: one byte fills only operation and status, and two or more
 * fill only the extended pair from the first two bytes. Null or empty input leaves all four fields
 * null. Codes index the enums by position, so reordering constants changes decoding.
 */
package com.callebex.sdk.csm;

import java.util.Arrays;

/**
 * An event of the vehicle's module: which operation and in which state. A single byte is the
 * basic form (operation in the high nibble, status in the low one); two bytes or more are the
 * extended form (operation code, then status code).
 */
public class EventByte {
    public enum Operation { UNKNOWN, LOCK, UNLOCK, ENGINE_READY, ENGINE_STARTED, ENGINE_STOPED }

    public enum Status { UNKNOWN, OK, INVALID_KEY, REVOKED_KEY, NOT_AVAILABLE, OPERATION_DONE, DEVICE_OUT_OFF_RANGE }

    public enum OperationExtended {
        UNKNOWN, LOCK, UNLOCK, ENGINE_READY, ENGINE_STARTED, ENGINE_STOPED, UNNAMED_ACTION_ONE,
        UNNAMED_ACTION_TWO, UNNAMED_ACTION_THREE, UNNAMED_ACTION_FOUR, UNNAMED_ACTION_FIVE, UNNAMED_ACTION_SIX
    }

    public enum StatusExtended {
        NO_STATUS, OK, NO_KEY, INVALID_KEY, REVOKED, NOT_AVAILABLE, OPERATION_DONE, OUT_OF_RANGE, TOO_EARLY,
        TOO_LATE, BAD_COUNTER, INCORRECT_MILEAGE, NO_TIME_SET, BAD_VIN, GRACE_PERIOD, INTERNAL_ERROR,
        TOKENS_NOT_MATCHING
    }

    private Operation operation;
    private Status status;
    private OperationExtended operationExtended;
    private StatusExtended statusExtended;

    public EventByte(byte[] b) {
        if (b == null || b.length == 0) {
            return;
        }
        if (b.length == 1) {
            // 0x21 decodes to UNLOCK with status OK, and masking after the shift keeps negative
            // bytes in 0-15.
            operation = at(Operation.values(), (b[0] >> 4) & 0xf);
            status = at(Status.values(), b[0] & 0xf);
        } else {
            // {0x01, 0x07} decodes to LOCK with OUT_OF_RANGE, and bytes past the second are
            // ignored.
            operationExtended = at(OperationExtended.values(), b[0] & 0xff);
            statusExtended = at(StatusExtended.values(), b[1] & 0xff);
        }
    }

    /**
     * Builds the extended form directly, leaving operation and status null.
     */
    public EventByte(OperationExtended operationExtended, StatusExtended statusExtended) {
        this.operationExtended = operationExtended;
        this.statusExtended = statusExtended;
    }

    private static <T> T at(T[] values, int index) {
        // A code past the last constant falls back to the first, so status nibble 0xF reads as
        // UNKNOWN instead of throwing.
        return index < values.length ? values[index] : values[0];
    }

    public Operation getOperation() {
        return operation;
    }

    public Status getStatus() {
        return status;
    }

    public OperationExtended getOperationExtended() {
        return operationExtended;
    }

    public StatusExtended getStatusExtended() {
        return statusExtended;
    }

    @Override
    public String toString() {
        return "EventByte{" + Arrays.asList(operation, status, operationExtended, statusExtended) + "}";
    }
}
