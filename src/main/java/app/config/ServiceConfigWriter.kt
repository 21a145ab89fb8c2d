/*
 * Extends ServiceConfigSource with a suspending save that takes a nullable config and an overwrite
 * flag.
 */
package app.config

import app.model2.ServiceConfig
import source.ServiceConfigSource

interface ServiceConfigWriter : ServiceConfigSource {

    suspend fun saveConfig(
        config: ServiceConfig?,
        allowOverwrite: Boolean
    )
}
