package source

import app.model2.ServiceConfig
import kotlinx.coroutines.flow.Flow
import model.Resource

/**
 * The service configuration: the cached one, or a flow of the cached one and then the one fetched
 * for an API key or for a scope.
 */
interface ServiceConfigSource {
    fun observe(apiKey: String, expiryInMs: Long): Flow<Resource<ServiceConfig>>

    fun observeByScope(scope: String, appVersion: String, expiryInMs: Long): Flow<Resource<ServiceConfig>>

    fun fromCache(): ServiceConfig?
}
