package com.solraria.kaas.library.external;

/**
 * Outcome of opening a session from the back end's session response token.
 */
public enum OpenSessionResult {
    SUCCESSFUL,
    INVALID_SESSION_RESPONSE_TOKEN,
    UNKNOWN_ERROR;

    public final boolean isSuccessful() {
        return this == SUCCESSFUL;
    }
}
