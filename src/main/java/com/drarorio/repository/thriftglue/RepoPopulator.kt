package com.drarorio.repository.thriftglue

import com.drarorio.DiScopes
import com.drarorio.api.v3.definition.services.ServiceConfiguration
import com.drarorio.repository.serviceconfig.toDomain
import app.config.ServiceConfigWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import app.model2.ServiceConfig

/*
* Utility class for populating repositories with data from services.
*/
object RepoPopulator {
    /**
     * Store the ServiceConfig into the application-layer repository, if possible.
     * Requires the ServiceConfigWriter instance to be retrievable via standard DI gateway.
     * @param config The config to populate.
     * @param allowOverwrite If true, the config will overwrite any existing config in the repository. If false, a config will only be created if there is no pre-existing one.
     *
     * @return The populated config, mapped for use with domain layers.
     */
    fun populateServiceConfig(config: ServiceConfiguration?, allowOverwrite: Boolean): ServiceConfig? {
        // A null config maps to null and nothing is written.
        if (config == null) {
            return null
        }

        // The same mapped instance is both saved and returned, so callers see exactly what was
        // queued for storage.
        val mappedConfig = config.toDomain()

        try {
            val scope = DiScopes.rootScope.getInstance(CoroutineScope::class.java, "RepoCoroutineScope")
            // The save runs asynchronously, so the method returns before it completes. Exceptions
            // thrown inside this block are not caught by the surrounding try.
            scope.launch {
                // Without a writer, the save is skipped silently.
                val writer = DiScopes.getInstance(ServiceConfigWriter::class.java) ?: return@launch
                writer.saveConfig(mappedConfig, allowOverwrite)
            }
        } catch (e: RuntimeException) {
            Logger2.error("RepoPopulator", "Failed to populate ServiceConfig repo", e)
        }

        return mappedConfig
    }
}
