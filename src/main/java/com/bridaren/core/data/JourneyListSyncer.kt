/*
 * Fetches the list of journeys changed on the server since the last sync time stored for a given
 * id, expires the cached events of each returned journey, and stores an adjusted sync time for the
 * next round. executeJourneySync records the attempt, reads the stored time, notes the server
 * clock, queries the repository, and on success expires caches and saves the new time.
 * readLastSyncTime, saveLastUpdated and clearSyncTimestamps share one preference key prefix, so
 * clearing makes the next query start from 0. The repository is injected in init, which must
 * finish before any sync runs.
 */
package com.bridaren.core.data

import android.content.SharedPreferences
import apicache.ApiCacher
import apicache.JourneyEventsCache
import com.talmetec.IdentifierType
import com.quatarel.TelematicsController
import com.drarorio.DiScopes
import com.drarorio.repository.RepoResult
import app.diagnostics.BatteryMonitor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger2
import app.auth.CorePreferences
import repository.JourneyRepository

/**
 * Syncs the list of journeyIds from the server
 */
internal class JourneyListSyncer(
    private val core: TelematicsController
) {
    @Inject
    lateinit var repo: JourneyRepository

    init {
        // Fills the lateinit repo field, which executeJourneySync later uses; a sync run before
        // this injection would fail on the uninitialised property.
        DiScopes.getCoreScope().inject(this)
    }

    /**
     * Performs journey sync operations
     */
    internal suspend fun executeJourneySync(
        searchKey: IdentifierType?,
        searchId: String?
    ): RepoResult<Boolean> {
        recordSyncAttempt()

        // A null id gives an empty guid, so the key is the bare prefix.
        val syncGuid = searchId?.trim() ?: ""
        // Returns 0 when nothing is stored yet, so the first query for a guid starts from 0.
        val queryLastUpdated = readLastSyncTime(core.preferences.preferences, syncGuid)

        // Captured before the request so adjustLastUpdated can compare the returned lastUpdated
        // with server time at query start.
        val serverTimeBeforeTheQuery = core.dataSync.currentTime()
        val result = repo.syncJourneyListWithPlatform(
            queryLastUpdated,
            searchKey, searchId
        )
        return when (result) {
            is RepoResult.Success -> {
                for (journeyId in result.data.journeyIds) {
                    // A new ApiCacher is built for each returned journey, and only that journey's
                    // events cache is expired.
                    ApiCacher(core.context).expire(JourneyEventsCache(journeyId))
                }
                // Runs even when no journeys came back, so the stored time can still move forward.
                saveLastUpdated(
                    syncGuid,
                    queryLastUpdated,
                    result.data.lastUpdated,
                    serverTimeBeforeTheQuery
                )
                // Success carries true only if at least one journey id was returned.
                RepoResult.Success(result.data.journeyIds.isNotEmpty())
            }
            is RepoResult.Error -> RepoResult.Error(result.error)
        }
    }

    private fun recordSyncAttempt() {
        JourneySyncer.recordTimestamp(core, "syncprefs_last_syncalljourneys_execution")

        // A battery-logging failure is logged and swallowed so the sync still runs.
        try {
            core.batteryMonitor.logEvent(
                BatteryMonitor.COUNTER_KEY,
                BatteryMonitor.ALL_SYNC_ATTEMPTS_KEY
            )
        } catch (e: Exception) {
            Logger2.error("JourneyListSyncer", "record upload event failed", e)
        }
    }

    /**
     * Save the adjusted server lastUpdated for this guid for the next round
     */
    private fun saveLastUpdated(
        syncGuid: String,
        queryLastUpdated: Long,
        queryResultLastUpdated: Long,
        serverTimeBeforeTheQuery: Long
    ) {
        val lastUpdated = adjustLastUpdated(
            queryResultLastUpdated,
            serverTimeBeforeTheQuery
        )
        // Skips the preference write when the adjusted value equals the one used for the query.
        if (queryLastUpdated == lastUpdated) {
            return
        }
        core.preferences
            .preferences
            .edit()
            .putLong("PRECACHING_SERVER_SYNC_COMPLETE_AT$syncGuid", lastUpdated)
            .apply()
    }

    companion object {
        /**
         * Throttle time by which a lastUpdated close to the server time is moved earlier
         */
        val throttleMillis = TimeUnit.MINUTES.toMillis(15)

        fun adjustLastUpdated(
            queryResultLastUpdated: Long,
            serverTimeBeforeTheQuery: Long
        ): Long {
            var lastUpdated = queryResultLastUpdated
            // Throttle is 900,000 ms. Server time 1,000,000,000 and result 999,500,000 differ by
            // 500,000, so 998,600,000 is stored; a difference of 1,000,000 leaves the result
            // unchanged.
            if (serverTimeBeforeTheQuery - queryResultLastUpdated <= throttleMillis) {
                Logger2.info(
                    "JourneyListSyncer",
                    "Reducing lastUpdated " + queryResultLastUpdated + " by " + throttleMillis
                )
                lastUpdated -= throttleMillis
            }
            return lastUpdated
        }

        @JvmStatic
        fun clearSyncTimestamps(corePrefs: CorePreferences) {
            val preferences = corePrefs.preferences
            // Uses contains, so any key holding the prefix anywhere is removed, for every guid.
            val keysToRemove = preferences.getAll()
                .filter { it.key.contains("PRECACHING_SERVER_SYNC_COMPLETE_AT") }
                .map { it.key }
            val editor = preferences.edit()
            for (key in keysToRemove) {
                editor.remove(key)
            }
            editor.apply()
        }

        /**
         * Reads the lastUpdated stored for the given sync guid, 0 if none
         */
        private fun readLastSyncTime(corePrefs: SharedPreferences, syncGuid: String): Long {
            return corePrefs.getLong("PRECACHING_SERVER_SYNC_COMPLETE_AT$syncGuid", 0)
        }
    }
}
