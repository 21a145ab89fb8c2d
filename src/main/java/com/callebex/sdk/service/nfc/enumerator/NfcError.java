package com.callebex.sdk.service.nfc.enumerator;

/**
 * Errors of the NFC card emulation.
 */
public enum NfcError {
    FEATURE_NOT_AVAILABLE
}
