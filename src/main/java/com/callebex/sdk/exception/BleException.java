/*
 * Checked exception that carries a BleError code with its message; the code given to the
 * constructor replaces the field's default.
 */
package com.callebex.sdk.exception;

import com.callebex.sdk.service.ble.enumerator.BleError;

public final class BleException extends Exception {

    private BleError error = BleError.SCAN_FAILED_ALREADY_STARTED;

    public BleException(final BleError error, final String msg) {
        super(msg);
        this.error = error;
    }

    public final BleError getError() {
        return error;
    }
}
