/*
 * Checked exception pairing a message with an NfcError reason; the constructor always overwrites
 * the FEATURE_NOT_AVAILABLE default.
 */
package com.callebex.sdk.nfc.exception;

import com.callebex.sdk.service.nfc.enumerator.NfcError;

public final class NfcException extends Exception {
	private NfcError error = NfcError.FEATURE_NOT_AVAILABLE;

	public NfcException(String errorMessage, NfcError reason) {
		super(errorMessage);
		error = reason;
	}

	public final NfcError getError() {
		return error;
	}
}
