/*
 * Serves one service configuration through a cache-first flow. Both observe paths build a
 * transaction and pass the cache reader, cache writer, network fetch and expiry to the base
 * repository's observeCached. Every cache read and write uses the fixed "ServiceConfig" key,
 * stored as JSON.
 */
package com.drarorio.repository.serviceconfig

import apicache.FileCache as CacheStore
import api.ApiCall as IApiSyncTransaction
import com.drarorio.api.v3.definition.services.ServiceConfiguration
import app.model2.ServiceConfig
import app.config.parseServiceConfig
import app.config.toJson
import app.config.ServiceConfigWriter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import data.ApiCaller
import com.drarorio.repository.internal.BaseRepo as BaseRepository
import api.Session
import model.Resource
import config.SdkConfigTransaction
import config.UserConfigTransaction

class ServiceConfigRepo @Inject constructor(
    metadata: Session,
    private val store: CacheStore,
    private val api: ApiCaller
) : BaseRepository<ServiceConfig>(metadata), ServiceConfigWriter {

    override fun getDefaultCacheId() = "ServiceConfig"

    override fun observe(apiKey: String, expiryInMs: Long): Flow<Resource<ServiceConfig>> {
        val tx = SdkConfigTransaction(apiKey, null)
        return observeCached(::fromCache, ::toCache, tx, ::fromNetwork, expiryInMs)
    }

    // Only replaces an existing cached config when overwriting is allowed
    override suspend fun saveConfig(config: ServiceConfig?, allowOverwrite: Boolean) {
        config?.let {
            // A null config is dropped. The existence check reads the raw store rather than the
            // parsed config, so an entry that fails to parse still blocks a save without
            // overwrite.
            if (allowOverwrite || store.read("ServiceConfig") == null) saveToCache(::toCache, it)
        }
    }

    override fun observeByScope(
        scope: String,
        appVersion: String,
        expiryInMs: Long
    ): Flow<Resource<ServiceConfig>> {
        // This path shares the single cache key with observe, so each path's cached result
        // replaces the other's.
        val tx = UserConfigTransaction(scope, appVersion, null)
        return observeCached(::fromCache, ::toCache, tx, ::fromNetwork, expiryInMs)
    }

    /**
     * A missing entry passes null into parseServiceConfig, and the cast assumes any stored value
     * is a String.
     */
    override fun fromCache() = parseServiceConfig(store.read("ServiceConfig") as String?)

    private fun toCache(data: ServiceConfig) {
        store.store("ServiceConfig", data.toJson())
    }

    private suspend fun fromNetwork(tx: IApiSyncTransaction<ServiceConfiguration>) =
        api.call(tx).map { it.toDomain() }
}
