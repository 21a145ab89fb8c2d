package com.solraria.kaas.library.external;

/**
 * Outcome of revoking a virtual key.
 */
public enum RevokeVirtualKeyResult {
    OK,
    REVOCATION_FAILED
}
