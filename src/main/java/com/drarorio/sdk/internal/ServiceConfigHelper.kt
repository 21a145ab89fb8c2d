/*
 * Reads the service config from the repo's cache, or refreshes it on a background coroutine scope.
 * The root DI scope fills both lateinit fields during construction, before either method can run.
 */
package com.drarorio.sdk.internal

import com.drarorio.DiScopes
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.model2.ServiceConfig
import source.ServiceConfigSource

class ServiceConfigHelper {

    init {
        DiScopes.rootScope.inject(this)
    }

    @Inject
    @field:Named
    lateinit var repoCoroutineScope: CoroutineScope

    @Inject
    lateinit var repo: ServiceConfigSource

    fun getConfig(): ServiceConfig? = repo.fromCache()

    // Drains the config flow on the repo scope, then flags the query as complete.
    fun getSdkConfig(apiKey: String, queryComplete: AtomicBoolean) {
        repoCoroutineScope.launch {
            // Suspends until the flow completes, so the flag stays false while it still emits or
            // if it fails.
            repo.observe(apiKey, 0L).collect()
            queryComplete.set(true)
        }
    }

}
