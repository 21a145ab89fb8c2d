/*
 * Reads a cached value and emits it tagged as fresh or stale. When it is stale or missing, it also
 * emits a loading state, calls the network loader and emits that result, caching only successful
 * results. Each cache write records the current time in the Session under "<cacheId>.last_sync",
 * and the staleness check reads that same key (default 0), so writes must go through writeToCache
 * to keep freshness correct. observeCached adapts cache functions that take no cache id to
 * expiringCache.
 */
package com.drarorio.repository.internal

import com.cache.CacheSource
import api.Session
import core.Tracer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.Resource
import platform.Clock
import datetime.DateUtils

/**
 * Base Repo providing the caching contract managing expiry metadata and implementation
 *
 * @param T the type supported by this repository
 * @param metadata the store to write the metadata with.
 */
abstract class BaseRepo<T>(private val metadata: Session) {

    companion object {}

    /**
     * a default cacheId supported for simpler repositories
     */
    abstract fun getDefaultCacheId(): String

    /**
     * Stores the value before recording the sync time, so if toCache throws, the old timestamp
     * stays and the entry is still judged stale.
     */
    private suspend fun writeToCache(
        toCache: suspend (cacheId: String, value: T) -> Unit,
        value: T,
        cacheId: String = getDefaultCacheId()
    ) {
        toCache(cacheId, value)
        metadata.putLong("$cacheId.last_sync", Clock.now())
    }

    /**
     * Always writes under the default cache id, so its freshness is tracked by that id's
     * timestamp.
     */
    protected suspend fun saveToCache(toCache: suspend (value: T) -> Unit, value: T) =
        writeToCache({ _: String, value: T -> toCache(value) }, value)

    // A cache is stale when missing, when the clock went backwards or when the timeout has passed
    private fun isCacheStale(cache: T?, timeout: Long, cacheId: String) =
        metadata.getLong("$cacheId.last_sync", 0).let { lastSync ->
            Clock.now().run { cache == null || this < lastSync || DateUtils.isExpired(lastSync, timeout, this) }
        }

    fun <P> observeCached(
        fromCache: suspend () -> T?,
        toCache: suspend (value: T) -> Unit,
        parameters: P,
        fromNetwork: suspend (parameters: P) -> Resource<T>,
        timeout: Long
    ): Flow<Resource<T>> =
        expiringCache(
            fromCache = { _ -> fromCache() },
            toCache = { _, value -> toCache(value) },
            parameters = parameters,
            fromNetwork = fromNetwork,
            timeout = timeout
        )

    /**
     * With a fresh cache the flow emits one Success; with a stale cache it emits Success, Loading,
     * then the network result; with no cache it emits Loading, then the network result.
     */
    fun <P> expiringCache(
        fromCache: suspend (cacheId: String) -> T?,
        toCache: suspend (cacheId: String, value: T) -> Unit,
        parameters: P,
        fromNetwork: suspend (parameters: P) -> Resource<T>,
        timeout: Long,
        cacheId: String = getDefaultCacheId()
    ): Flow<Resource<T>> =
        flow {
            Tracer.getSpan()?.start()

            val cached = fromCache(cacheId)
            val stale = isCacheStale(cached, timeout, cacheId)

            cached?.let {
                emit(Resource.Success(it, if (stale) CacheSource.STALE_CACHE else CacheSource.FROM_CACHE))
            }

            if (stale) {
                emit(Resource.Loading(if (cached == null) CacheSource.NO_CACHE else CacheSource.STALE_CACHE))

                // Only Success results are written and timestamped; any other result is emitted
                // without touching the cache, so the next collection tries the network again.
                fromNetwork(parameters).let { network ->
                    if (network is Resource.Success) {
                        writeToCache(toCache, network.data, cacheId)
                    }
                    emit(network)
                }
            }

            Tracer.getSpan()?.end()
        }
}
