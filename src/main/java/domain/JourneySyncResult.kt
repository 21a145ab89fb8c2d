package domain

/**
 * One page of the journey list sync: the cursor for the next page, the ids the server returned
 * and the number of journeys and pauses now held locally.
 */
data class JourneySyncResult(
    val lastUpdated: Long,
    val journeyIds: List<String>,
    val localJourneyCount: Int
)
