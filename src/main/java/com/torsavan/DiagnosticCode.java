/*
 * Lists the error codes recorded as diagnostics, each holding a fixed string key.
 */
package com.torsavan;

/**
 * Errors & exceptions codes to be recorded as diagnostics
 */
public enum DiagnosticCode {
    API_HANDLER_TIMEOUT("api_handler_timeout"),

    API_THRIFT_FAILURE("api_thrift_failure"),

    API_NULL_CLIENT_LIST("api_null_client_list"),
    API_NULL_CORE_CLIENT("api_null_core_client"),
    API_NULL_CLIENT("api_null_client"),

    API_AUTH_NULL("api_auth_null"),
    API_AUTH_INVALID("api_auth_invalid"),
    API_AUTH_FAILURE("api_auth_failure"),
    API_AUTH_BACKOFF("api_auth_backoff"),
    API_AUTH_RETRIES_EXCEEDED("api_auth_retries_exceeded"),
    API_AUTH_RECOVERY("api_auth_recovery"),

    /**
     * Ends the constant list; new codes go above this semicolon.
     */
    ;

    DiagnosticCode(String rawName) {
        // Prefixes the raw key, so API_AUTH_NULL gets the name "DIAG_api_auth_null".
        this.name = "DIAG_" + rawName;
    }

    private final String name;

    public String getName() {
        return name;
    }
}
