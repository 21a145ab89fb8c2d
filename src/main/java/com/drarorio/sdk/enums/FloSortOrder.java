package com.drarorio.sdk.enums;

/**
 * The order in which journeys are listed.
 */
public enum FloSortOrder {
    ASCENDING,
    DESCENDING
}
