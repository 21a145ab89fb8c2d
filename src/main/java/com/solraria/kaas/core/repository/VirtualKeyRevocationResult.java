package com.solraria.kaas.core.repository;

/**
 * The outcome of a revocation request that the back end answered.
 */
public enum VirtualKeyRevocationResult {
    SUCCESSFUL
}
