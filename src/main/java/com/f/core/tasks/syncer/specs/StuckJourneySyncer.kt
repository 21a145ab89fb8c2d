/*
 * Once every 24 hours, and only while the journey repository reports stuck journeys, syncs those
 * journeys. It then expires the cached journey events of each id the sync returns.
 */
package com.f.core.tasks.syncer.specs

import android.content.Context
import app.auth.CorePreferences
import apicache.ApiCacher
import apicache.JourneyEventsCache
import com.drarorio.DiScopes
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import repository.JourneyRepository
import sync.SyncSpec

class StuckJourneySyncer @JvmOverloads constructor(
    corePrefs: CorePreferences,
    context: Context,
    private val apiCache: ApiCacher = ApiCacher(context)
) : SyncSpec(corePrefs) {

    @Inject
    lateinit var journeys: JourneyRepository

    override val name = "StuckJourneySyncer"
    override val interval = TimeUnit.HOURS.toMillis(24)

    init {
        DiScopes.coreScope.inject(this)
    }

    override suspend fun syncAll(): Int {
        // The number of returned ids is the change count, so an empty list expires nothing and
        // returns 0.
        val journeyIds = journeys.syncStuckJourneys()

        journeyIds.forEach { journeyId ->
            apiCache.expire(JourneyEventsCache(journeyId))
        }

        return journeyIds.size
    }

    override suspend fun isEnabled() = journeys.hasStuckJourneys()

}
