package com.cache

/**
 * Where a repository's value comes from: no cached value, a cached one past its timeout, a fresh
 * cached one, or the network.
 */
enum class CacheSource {
    NO_CACHE,
    STALE_CACHE,
    FROM_CACHE,
    NETWORK
}
