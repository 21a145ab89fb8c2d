package com.solraria.kaas.library.external;

/**
 * Whether a scan found the selected key's vehicle in time.
 */
public enum ScanResult {
    VISIBLE,
    NOT_VISIBLE
}
