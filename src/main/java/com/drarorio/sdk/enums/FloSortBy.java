package com.drarorio.sdk.enums;

/**
 * The field that a local journey list is ordered by.
 */
public enum FloSortBy {
    DATE,
    DURATION,
    DISTANCE
}
