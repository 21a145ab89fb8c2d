/*
 * Wraps journey and journey part repository calls in coroutines launched on an injected scope, so
 * each method returns without waiting for the database work. Every method except
 * deleteFailedJourney returns the launched Job. Steps inside one coroutine run in order, but the
 * order between separate calls depends on how the scope dispatches them.
 */
package com.app.core.journeylogging.datacollector

import android.content.Context
import app.logging3.LogManager
import app.model2.Journey
import app.model2.JourneyPart
import app.network.FileUtil
import com.bridaren.core.data.JourneySyncer
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.JourneyPartRepository
import repository.JourneyRepository

/**
 * Runs journey and journey part database work on the injected coroutine scope.
 */
class LogPartHelper @Inject constructor(
    private val journeyRepo: JourneyRepository,
    private val partRepo: JourneyPartRepository,
    @Named private val coroutineScope: CoroutineScope
) {

    /**
     * Passes false and both flags straight to upsertJourney.
     */
    fun saveNewJourney(journey: Journey, minDistanceOk: Boolean, minSpeedOk: Boolean) =
        coroutineScope.launch {
            journeyRepo.upsertJourney(journey, false, minDistanceOk, minSpeedOk)
        }

    /**
     * Only calls discardJourney for the given id.
     */
    fun setMinSpeedOk(journeyId: String) = coroutineScope.launch {
        journeyRepo.discardJourney(journeyId)
    }

    /**
     * Only calls deleteJourney for the given id.
     */
    fun setMinDistanceOk(journeyId: String) = coroutineScope.launch {
        journeyRepo.deleteJourney(journeyId)
    }

    fun saveJourneyPart(part: JourneyPart) = coroutineScope.launch {
        partRepo.insertPart(part)
    }

    /**
     * All three steps share one coroutine, so the record is inserted before the syncer sees the
     * id. A null syncer or logManager skips only that step.
     */
    fun finaliseJourney(journey: Journey, syncer: JourneySyncer?, logManager: LogManager?) =
        coroutineScope.launch {
            // update journey record
            journeyRepo.insertJourney(journey)

            // Sync journey
            syncer?.addJourney(journey.journeyId)

            // Upload logs
            logManager?.uploadIfNeeded(true)
        }

    /**
     * A null context or id returns before anything is launched, so this method returns no Job.
     */
    fun deleteFailedJourney(context: Context?, journeyId: String?) {
        if (context == null) return
        if (journeyId == null) return

        // The part list is read before any rows are deleted, because the file deletion needs it;
        // after deletePartsForJourney the parts could no longer be found.
        coroutineScope.launch {
            // Delete every part file from storage!
            val parts = partRepo.getPartsForJourney(journeyId)
            FileUtil.deleteFiles(context, parts)

            // Delete journey and parts from database
            journeyRepo.removeJourney(journeyId)
            // The part rows are removed only after their files and the journey record are gone.
            partRepo.deletePartsForJourney(journeyId)
        }
    }

}
