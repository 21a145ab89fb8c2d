package com.ixsafen.api.client;

/** Whether a failed validation only warns or refuses the upload. */
public enum ValidationLevel {
    WARN, ERROR
}
