package com.solraria.kaas.library.external;

/**
 * The outcome of connecting to the selected key's vehicle.
 */
public enum ConnectionResult {
    SUCCESSFUL
}
