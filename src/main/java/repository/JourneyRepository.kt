/*
 * Gives suspending access to journeys kept locally and synced with a remote platform: reading and
 * counting them, tagging their transport mode, finding stuck or unsynced ones, and writing,
 * discarding or deleting them.
 */
package repository

import app.model2.Journey
import com.bridaren.TransportMode
import com.drarorio.repository.RepoResult
import com.talmetec.EntityType
import com.talmetec.IdentifierType
import com.talmetec.QuantityType
import domain.JourneySyncResult
import domain.TagUpdateResult

/**
 * The journeys that the SDK keeps in its database and syncs with the journeys service.
 */
interface JourneyRepository {
    suspend fun hasStuckJourneys(): Boolean

    suspend fun syncStuckJourneys(): List<String>

    suspend fun getTooShortOrSlowJourneys(): List<Journey>

    suspend fun tagJourneyAs(journeyId: String, tagType: TransportMode): RepoResult<TagUpdateResult>

    /**
     * Calls that can fail, such as this one and tagging, come back wrapped in RepoResult; the
     * other calls return plain values.
     */
    suspend fun syncJourneyListWithPlatform(lastModified: Long, key: IdentifierType?, id: String?): RepoResult<JourneySyncResult>

    suspend fun syncJourneyWithPlatform(journeyId: String): Journey?

    suspend fun getJourneysByTarget(currentId: String, target: EntityType, id: String, offset: Int, limit: Int, orderBy: QuantityType, ascending: Boolean): List<Journey>

    /**
     * Both unsynced queries take the same id and expiry; one returns only the ids and the other
     * returns whole journeys.
     */
    suspend fun getUnsyncedJourneyIds(currentId: String, expiry: Long): List<String>

    suspend fun getUnsyncedJourneys(currentId: String, expiry: Long): List<Journey>

    suspend fun getScoresByJourneyId(journeyId: String): Map<String, Double>

    suspend fun deleteJourney(journeyId: String)

    suspend fun getLatestJourney(): Journey?

    suspend fun countJourneys(currentId: String, target: EntityType, id: String): Int

    /**
     * Takes a nullable journey together with its sync state and whether the minimum distance and
     * minimum speed checks passed.
     */
    suspend fun upsertJourney(journey: Journey?, synced: Boolean, minDistanceOk: Boolean, minSpeedOk: Boolean)

    suspend fun discardJourney(journeyId: String)

    suspend fun getJourney(journeyId: String): Journey?

    suspend fun removeJourney(journeyId: String)

    suspend fun insertJourney(journey: Journey?)
}
