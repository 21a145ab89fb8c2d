package com.suppression;

/** Why the battery governor allowed or refused a request, or a user pause change. */
public enum SuppressionCode {
    ALLOWED,
    BLOCKED,
    OK,
    ALREADY_SUPPRESSED,
    NOT_SUPPRESSED
}
