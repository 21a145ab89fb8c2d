package com.cache

/**
 * Where a repository's data comes from: no cached value, a cached one past its timeout, a fresh
 * cached one, the network, or a source not named.
 */
enum class CacheSource {
    NO_CACHE,
    STALE_CACHE,
    FROM_CACHE,
    NETWORK,
    UNSPECIFIED
}
