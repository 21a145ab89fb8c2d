/*
 * DataManager reads journey data from a local repository and starts background refreshes of the
 * journey list. The two read methods block the calling thread with runBlocking while the
 * repository query runs, using mappers to turn the target and sort options into query values.
 * updateJourneyList launches on a shared background scope, gets the service core, runs a sync and
 * posts the outcome to the caller's handler, where the updating flag is cleared.
 */
package com.drarorio.sdk.internal

import android.os.Handler
import callbacks.VoidCallback
import com.identity.IdentifierType
import com.bridaren.core.data.JourneyListSyncer
import com.drarorio.DiScopes
import com.drarorio.sdk.enums.FloErrorCode
import com.drarorio.sdk.enums.FloSortBy
import com.drarorio.sdk.enums.FloSortOrder
import com.drarorio.sdk.exceptions.FloUnknownException
import com.drarorio.sdk.wrappers.FloJourneySummary
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.service.JourneySummaryMapper
import mapping.QueryMappers.getOrderBy
import mapping.QueryMappers.getQueryTarget
import mapping.QueryMappers.getSyncTarget
import repository.JourneyRepository

internal class DataManager : FloServiceComponent() {

    companion object

    /**
     * Lazy delegates delay the DI lookups until first use, so creating this object does not touch
     * the core scope.
     */
    private val journeyRepo by lazy { DiScopes.coreScope.getInstance(JourneyRepository::class.java) }
    private val scope by lazy {
        DiScopes.coreScope.getInstance(
            CoroutineScope::class.java,
            "coreBackgroundCoroutineScope"
        )
    }

    // Cleared once a journey list update has finished, successfully or not
    private val updating = AtomicBoolean(false)

    internal fun getLocalJourneyCount(
        target: IdentifierType,
        id: String,
    ): Int = runBlocking {
        // Counts are limited to this component's clientId as well as the mapped target and id.
        journeyRepo.countJourneys(clientId, getQueryTarget(target), id)
    }

    internal fun getLocalJourneyList(
        target: IdentifierType,
        id: String,
        offset: Int,
        limit: Int,
        sortBy: FloSortBy,
        sortOrder: FloSortOrder,
    ): List<FloJourneySummary> = runBlocking {

        val journeys = journeyRepo.getJourneysByTarget(
            this@DataManager.clientId,
            getQueryTarget(target),
            id,
            offset,
            limit,
            getOrderBy(sortBy),
            sortOrder == FloSortOrder.ASCENDING,
        )
            .map { journey ->
                JourneySummaryMapper.buildSummary(journey, journeyRepo.getScoresByJourneyId(journey.journeyId))
            }

        journeys
    }

    internal fun updateJourneyList(
        target: IdentifierType,
        id: String,
        handler: Handler,
        listener: VoidCallback?,
    ) {
        scope.launch {
            // If the core cannot be obtained, the error goes to the listener through the handler
            // and no sync is started.
            val core = try {
                getService().core
            } catch (e: Exception) {
                handler.post {
                    updating.set(false)
                    listener?.onError(
                        FloUnknownException(
                            FloErrorCode.UNKNOWN,
                            e
                        )
                    )
                }
                return@launch
            }
            JourneyListSyncer(core)
                .executeJourneySync(getSyncTarget(target), id)
                .onSuccess {
                    // Results are delivered on the handler's thread, and a null listener still
                    // clears the flag.
                    handler.post {
                        updating.set(false)
                        listener?.onSuccess()
                    }
                }
                .onError {
                    handler.post {
                        updating.set(false)
                        listener?.onError(
                            FloUnknownException(
                                FloErrorCode.UNKNOWN,
                                it
                            )
                        )
                    }
                }
        }
    }
}
