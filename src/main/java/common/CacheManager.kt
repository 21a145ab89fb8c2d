package common

/**
 * Clears and closes the repository layer's caches.
 */
interface CacheManager {
    fun clearCache()

    fun clearCaches()

    fun close()
}
