/*
 * Reads stored journeys and their scores, and tags a journey with a transport mode. The repository
 * and background coroutine scope come from the core DI scope lazily, so neither is looked up until
 * a method first uses it. Query methods block the caller with runBlocking until the repository
 * answers. getJourneyScores and tagJourney instead launch on the background scope, return at once
 * and reach the listener through the given Handler.
 */
package com.drarorio.sdk.internal

import android.os.Handler
import apicache.ApiCacher
import apicache.JourneyEventsCache
import callbacks.ResultCallback
import callbacks.VoidCallback
import com.bridaren.TransportMode
import com.melvovik.core.scores.FloScoreBandings
import com.drarorio.DiScopes
import com.drarorio.sdk.enums.FloErrorCode
import com.drarorio.sdk.enums.FloJourneyType
import com.drarorio.sdk.exceptions.FloInvalidParameterException
import com.drarorio.sdk.exceptions.FloUnknownException
import com.drarorio.sdk.wrappers.FloJourneySummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.service.JourneySummaryMapper
import repository.JourneyRepository
import app.geo.ScoreSummary
import tasks.ScoreSummaryTask
import java.util.Date

class JourneyDataManager : FloServiceComponent() {
    /**
     * Resolved on first read only; later reads reuse the same repository instance.
     */
    private val journeyRepoLazy = lazy {
        DiScopes.getCoreScope().getInstance(JourneyRepository::class.java)
    }
    /**
     * Selects the CoroutineScope binding registered under this name, where both asynchronous
     * methods run their work.
     */
    private val scopeLazy = lazy {
        DiScopes.getCoreScope().getInstance(
            CoroutineScope::class.java,
            "coreBackgroundCoroutineScope"
        )
    }
    private val journeyRepo: JourneyRepository
        get() = journeyRepoLazy.value
    private val scope: CoroutineScope
        get() = scopeLazy.value

    fun getLocalJourneySummary(journeyId: String): FloJourneySummary = runBlocking {
        // An unknown ID throws an invalid-parameter exception rather than producing an empty
        // summary.
        val journey = journeyRepo.getJourney(journeyId) ?: throw FloInvalidParameterException(
            FloErrorCode.INVALID_PARAMETER, "Journey ID not found: $journeyId"
        )
        val localScores = journeyRepo.getScoresByJourneyId(journeyId)
        JourneySummaryMapper.buildSummary(journey, localScores)
    }

    fun getMostRecentJourneyStartTime(): Date? = runBlocking {
        getService()
        journeyRepo.getLatestJourney()?.startDate
    }

    fun getCountUnsyncedJourneysWithExpiry(expiry: Long): Int = runBlocking {
        getService()
        // Only the size is returned; expiry is passed straight to the repository query.
        journeyRepo.getUnsyncedJourneys(clientId, expiry).size
    }

    fun getJourneyScores(
        journeyId: String,
        handler: Handler,
        listener: ResultCallback<ScoreSummary>
    ) {
        // Returns immediately; ScoreSummaryTask later reports to the listener through the supplied
        // handler.
        scope.launch {
            val journeyScores = journeyRepo.getScoresByJourneyId(journeyId)
            ScoreSummaryTask(journeyScores, handler, listener).load(FloScoreBandings(service, null))
        }
    }

    fun tagJourney(
        journeyId: String,
        journeyType: FloJourneyType?,
        handler: Handler,
        listener: VoidCallback?
    ) {
        scope.launch {
            journeyRepo.tagJourneyAs(journeyId, journeyType.transportMode)
                .onSuccess { m ->
                    ApiCacher(service).expire(JourneyEventsCache(journeyId))
                    if (m.error != null) {
                        val e = FloUnknownException(m.error.toString(), FloErrorCode.UNKNOWN)
                        // Posting runs the listener on the handler's thread rather than the
                        // background scope; a null listener drops the result.
                        handler.post { listener?.onError(e) }
                    } else {
                        handler.post { listener?.onSuccess() }
                    }
                }
                .onError { e ->
                    handler.post { listener?.onError(FloUnknownException(e.cause ?: e)) }
                }
        }
    }

    // Null or unmapped journey types fall back to OTHER
    private val FloJourneyType?.transportMode: TransportMode
        get() {
            return when (this) {
                FloJourneyType.CAR -> TransportMode.CAR
                FloJourneyType.BUS -> TransportMode.BUS
                FloJourneyType.PASSENGER -> TransportMode.PASSENGER
                FloJourneyType.TRAIN -> TransportMode.TRAIN
                FloJourneyType.BOAT -> TransportMode.BOAT
                FloJourneyType.PLANE -> TransportMode.PLANE
                FloJourneyType.BIKE -> TransportMode.BIKE
                FloJourneyType.WALKING -> TransportMode.WALKING
                FloJourneyType.PERSONAL -> TransportMode.PERSONAL
                // Keeps untagged journeys apart from the fallback: null gives OTHER,
                // NOT_YET_TAGGED gives NONE.
                FloJourneyType.NOT_YET_TAGGED -> TransportMode.NONE
                else -> TransportMode.OTHER
            }
        }

    companion object
}
