/*
 * Keeps journeys in the injected SQLite database and in step with the server. Local reads query
 * JourneyTable, JourneyComponentScoreTable or PauseTable and map rows to Journey. Server calls run
 * through TransactionExecutor, and each successful response is written to the database before a
 * result is returned. Stuck journeys are unscored rows, which syncStuckJourneys fetches again one
 * at a time through syncJourneyWithPlatform. syncJourneyListWithPlatform moves a lastModified
 * cursor forward so that repeated calls can walk through the server's summaries.
 */
package com.drarorio.repository.journeys

import android.database.sqlite.SQLiteDatabase
import com.melvovik.core.data.table.JourneyTable
import com.bridaren.TransportMode
import com.drarorio.api.v3.definition.services.ExtendedJourneySummaries
import com.drarorio.api.v3.definition.services.JourneyTagUpdateException
import com.drarorio.api.v3.definition.services.UpdateJourneyTagRequest
import com.drarorio.repository.RepoResult
import com.talmetec.EntityType
import com.talmetec.IdentifierType
import com.talmetec.QuantityType
import repository.JourneyRepository
import domain.JourneySyncResult
import domain.TagUpdateResult
import javax.inject.Inject
import peldetro.JourneySummariesTransaction
import peldetro.UpdateJourneyTagTransaction
import logging.Logger2
import mappers.toDb
import mappers.toDbTarget
import mappers.toJourney
import mappers.toJourneySummary
import mappers.toServerIdentifier
import mappers.toServerTransportMode
import mappers.toTagError
import app.model2.Journey
import app.db.tables.JourneyComponentScoreTable
import app.db.tables.PauseTable
import app.journey.ExtendedJourneySummaryTask
import transactions.TransactionExecutor
import transactions.TransactionResult

class JourneyRepo @Inject constructor(
    private val db: SQLiteDatabase
) : JourneyRepository {

    /**
     * Returns true when the count of unscored journeys is positive, for example 3 gives true and 0
     * gives false. The count is logged first.
     */
    override suspend fun hasStuckJourneys(): Boolean {
        val stuckCount = JourneyTable.getUnscoredJourneyCount(db)
        Logger2.debug(TAG, stuckJourneysMessage(stuckCount))

        return stuckCount > 0
    }

    /**
     * Runs one server transaction per unscored id, one after another. An id counts as fixed only
     * when the fetch returned a journey whose score is not 0.0. A failed fetch (null) or a journey
     * that is still at 0.0 is only logged. The list returned holds the fetched journeys' own ids.
     */
    override suspend fun syncStuckJourneys(): List<String> {
        val zeroScoreJourneys = JourneyTable.getUnscoredJourneyIds(db)

        val journeysFixed = mutableListOf<String>()
        for (zeroScoreJourneyId in zeroScoreJourneys) {
            val result = syncJourneyWithPlatform(zeroScoreJourneyId)
            if (result != null && result.score != 0.0) {
                Logger2.verbose(TAG, changedJourneyMessage(zeroScoreJourneyId))
                journeysFixed += result.journeyId
            } else {
                Logger2.verbose(TAG, unchangedJourneyMessage(zeroScoreJourneyId, result))
            }
        }

        Logger2.debug(TAG, syncedCountMessage(journeysFixed, zeroScoreJourneys))
        return journeysFixed
    }

    override suspend fun getTooShortOrSlowJourneys(): List<Journey> {
        return JourneyTable.getJourneysPendingMinimums(db).map { it.toJourney() }
    }

    /**
     * A JourneyTagUpdateException still gives RepoResult.Success, because it carries a journey
     * summary. That summary is stored, and the reason is attached through toTagError so the caller
     * can see the tag was refused. Any other error returns RepoResult.Error and stores nothing.
     */
    override suspend fun tagJourneyAs(journeyId: String, tagType: TransportMode): RepoResult<TagUpdateResult> {
        val request = UpdateJourneyTagRequest()
            .setJourneyId(journeyId)
            .setTag(tagType.toServerTransportMode())

        return when (val result = TransactionExecutor.execute(UpdateJourneyTagTransaction(request, null))) {
            is TransactionResult.Success -> {
                val response = result.data
                val journey = response.journeySummary.toJourney()
                storeJourneySummary(journey)

                RepoResult.Success(TagUpdateResult(journey))
            }
            is TransactionResult.Error -> {
                when (val error = result.error) {
                    is JourneyTagUpdateException -> {
                        val journey = error.getJourneySummary().toJourney()
                        storeJourneySummary(journey)

                        RepoResult.Success(TagUpdateResult(journey, error.getReason().toTagError()))
                    }
                    else -> {
                        RepoResult.Error(error)
                    }
                }
            }
        }
    }

    override suspend fun syncJourneyListWithPlatform(lastModified: Long, key: IdentifierType?, id: String?): RepoResult<JourneySyncResult> {
        // A null key is passed to toServerIdentifier as it stands.
        val result = TransactionExecutor.execute(JourneySummariesTransaction(lastModified, key.toServerIdentifier(), id, 20, null))

        return when (result) {
            is TransactionResult.Success -> {
                val summaries = result.data
                Logger2.info(TAG, "Got ${summaries.getSummariesSize()} journey summaries from API")

                // Null summaries become an empty list, so syncAll and saveSummaries still run.
                val summaryList = summaries.summaries?.map { it.getJourneySummary() } ?: emptyList()
                JourneyTable.syncAll(db, summaryList)
                JourneyComponentScoreTable.saveSummaries(db, summaries)

                // The cursor moves to one past the newest updatedAt it has seen. For example, with
                // lastModified 100 and updatedAt values 150 then 120, it becomes 151 and then
                // stays there, because 120 < 151. If no summary has updatedAt set, lastModified is
                // returned unchanged.
                var newSince = lastModified
                // The cursor update runs before clientId is read, so summaries with a null
                // clientId still move the cursor even though mapNotNull leaves them out of the id
                // list.
                val journeyIds = summaryList.mapNotNull { summary ->
                    if (summary.isSetUpdatedAt() && summary.updatedAt >= newSince) {
                        newSince = summary.updatedAt + 1
                    }
                    summary.clientId
                }
                // The local total adds journey rows and pause rows together.
                val localJourneyCount = JourneyTable.getJourneyCount(db) + PauseTable.getCount(db)

                RepoResult.Success(JourneySyncResult(newSince, journeyIds, localJourneyCount))
            }
            is TransactionResult.Error -> {
                Logger2.error(TAG, "Failed to sync journey list with platform", result.error)
                RepoResult.Error(result.error)
            }
        }
    }

    /**
     * Returns null both on a transaction error and when the response has no journey summary. In
     * either case nothing is written. On success the summary updates JourneyTable, and the whole
     * response is wrapped as a single-entry ExtendedJourneySummaries so its component scores are
     * saved too.
     */
    override suspend fun syncJourneyWithPlatform(journeyId: String): Journey? {
        when (val result = TransactionExecutor.execute(ExtendedJourneySummaryTask(journeyId))) {
            is TransactionResult.Success -> {
                val journeySummary = result.data?.journeySummary
                return if (journeySummary != null) {
                    JourneyTable.updateFromServer(db, journeySummary)
                    val summaries = ExtendedJourneySummaries(listOf(result.data))
                    JourneyComponentScoreTable.saveSummaries(db, summaries)

                    val journey = journeySummary.toJourney()
                    journey
                } else {
                    Logger2.warn(TAG, "Extended journey summary returned null for '$journeyId'")
                    null
                }
            }
            is TransactionResult.Error -> {
                Logger2.error(TAG, "Failed to sync journey '$journeyId' with platform", result.error)
                return null
            }
        }
    }

    /**
     * EntityType and QuantityType are converted to their database forms, and offset and limit are
     * passed to the table query for paging.
     */
    override suspend fun getJourneysByTarget(currentId: String, target: EntityType, id: String, offset: Int, limit: Int, orderBy: QuantityType, ascending: Boolean): List<Journey> {
        return JourneyTable.getJourneysByTarget(db, currentId, target.toDbTarget(), id, offset, limit, orderBy.toDb(), ascending).map { it.toJourney() }
    }

    /**
     * Runs the same getJourneysSince query as getUnsyncedJourneys but keeps only each row's
     * clientId.
     */
    override suspend fun getUnsyncedJourneyIds(currentId: String, expiry: Long): List<String> {
        return JourneyTable.getJourneysSince(db, currentId, expiry).map { it.clientId }
    }

    override suspend fun getUnsyncedJourneys(currentId: String, expiry: Long): List<Journey> {
        return JourneyTable.getJourneysSince(db, currentId, expiry).map { it.toJourney() }
    }

    /**
     * All of the stuck-journey log messages share the "sj:" prefix.
     */
    private fun stuckJourneysMessage(stuckCount: Long)
            = "sj: found $stuckCount stuck journeys"


    private fun changedJourneyMessage(journeyId: String)
            = "sj: $journeyId changed"


    /**
     * The score shows as null when the fetch returned no journey.
     */
    private fun unchangedJourneyMessage(journeyId: String, journey: Journey?)
            = "sj: $journeyId did not change (${journey?.score})"


    private fun syncedCountMessage(journeysFixed: MutableList<String>, zeroScoreJourneys: List<String>)
            = "sj: synced ${journeysFixed.size} / ${zeroScoreJourneys.size}"

    /**
     * Unlike most members here, this is a public method rather than an override. tagJourneyAs
     * calls it, and a null journey is passed on to updateFromServer as null.
     */
    suspend fun storeJourneySummary(journey: Journey?) {
        JourneyTable.updateFromServer(db, journey?.toJourneySummary())
    }

    override suspend fun getScoresByJourneyId(journeyId: String): Map<String, Double> =
        JourneyComponentScoreTable.getScores(db, journeyId)

    /**
     * Leaves the row in place and calls setMinDistanceTravelled for the id; removeJourney is the
     * method that calls the table's deleteJourney.
     */
    override suspend fun deleteJourney(journeyId: String) {
        JourneyTable.setMinDistanceTravelled(db, journeyId)
    }

    override suspend fun getLatestJourney(): Journey? =
        JourneyTable.getLatestJourney(db)?.toJourney()

    override suspend fun countJourneys(currentId: String, target: EntityType, id: String) =
        JourneyTable.countByTarget(db, currentId, target.toDbTarget(), id)

    /**
     * The three flags are passed through unchanged to saveJourney along with the converted
     * summary.
     */
    override suspend fun upsertJourney(
        journey: Journey?,
        synced: Boolean,
        minDistanceOk: Boolean,
        minSpeedOk: Boolean
    ) {
        JourneyTable.saveJourney(
            db,
            journey?.toJourneySummary(),
            synced,
            minDistanceOk,
            minSpeedOk
        )
    }

    /**
     * Calls setMinSpeedReached for the id and does not remove the row.
     */
    override suspend fun discardJourney(journeyId: String) {
        JourneyTable.setMinSpeedReached(db, journeyId)
    }

    override suspend fun getJourney(journeyId: String): Journey? =
        JourneyTable.getJourney(db, journeyId)?.toJourney()

    override suspend fun removeJourney(journeyId: String) {
        JourneyTable.deleteJourney(db, journeyId)
    }

    /**
     * Writes through updateFromLocal, whereas summaries that come from the server go through
     * updateFromServer.
     */
    override suspend fun insertJourney(journey: Journey?) {
        JourneyTable.updateFromLocal(db, journey?.toJourneySummary())
    }

    companion object {
        private const val TAG = "JourneyRepo"
    }

}
