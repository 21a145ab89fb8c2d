/*
 * Fetches one journey's summary and its score components and returns them together in an
 * ExtendedJourneySummary. The summary comes from the journey client, and the component keys come
 * from a score feedback request; component values are then fetched for those keys. A failed score
 * lookup is logged and leaves the components empty, but a null ID or a TException from the summary
 * call reaches the caller.
 */
package app.journey

import android.util.Log
import api.client.ApiClientBase
import api.client.JourneyApi
import api.client.ScoresClient
import api.ApiCall
import logging.Logger2
import com.torsavan.ApiEndpoint
import com.drarorio.api.v3.definition.data.Score
import com.drarorio.api.v3.definition.data.ScoreComponentResponse
import com.drarorio.api.v3.definition.services.ExtendedJourneySummary
import com.drarorio.api.v3.definition.services.ScoreFeedbackRequestType
import com.drarorio.api.v3.definition.services.ScoreTarget
import com.drarorio.api.v3.definition.services.ScoresFeedbackRequest
import org.apache.thrift.TException

class ExtendedJourneySummaryTask(private val journeyId: String?) : ApiCall<ExtendedJourneySummary> {
    override fun name(): String = javaClass.simpleName

    override fun endpoints(): List<ApiEndpoint> = listOf(ApiEndpoint.JOURNEYS_API, ApiEndpoint.SCORES_API)

    @Throws(TException::class)
    override fun fetchWithClients(
        authToken: String?,
        apiClients: Map<ApiEndpoint, ApiClientBase>
    ): ExtendedJourneySummary? {
        if (this.journeyId == null) {
            throw TException("Null journey ID")
        }

        // Throws if the map lacks this endpoint or holds another client type.
        val journeyClient = (apiClients[ApiEndpoint.JOURNEYS_API] as JourneyApi)
        val scoresClient = (apiClients[ApiEndpoint.SCORES_API] as ScoresClient)


        val journeySummary = journeyClient.getJourneySummaries(authToken, listOf(this.journeyId))

        // With no summary there is no result, even if components could be fetched.
        if (journeySummary == null || journeySummary.size == 0) {
            return null
        }

        // Stays empty unless both score calls return non-null.
        var componentMap: Map<String, Score> = emptyMap()
        // Try to fetch the score components
        try {
            val request = ScoresFeedbackRequest(
                "en",
                ScoreTarget.JOURNEY, emptySet()
            ).setTargetId(journeyId)

            val type = ScoreFeedbackRequestType.scoresFeedbackRequest(request)

            // The feedback's score keys select which components to fetch; for example, keys a and
            // b give a map with a and b, each raw value wrapped in a Score.
            scoresClient.getScoreFeedback(authToken, type)?.run {
                scoresClient.getJourneyScoreComponents(authToken, journeyId, scores.keys.toList())?.run {
                    val map = mutableMapOf<String, Score>()
                    for ((key, value) in this) {
                        map[key] = Score().setValue(value)
                    }
                    componentMap = map
                }
            }
        } catch (e: TException) {
            Logger2.writeError(
                Log.ERROR,
                "ExtendedSummary",
                "Failed to retrieve score components",
                e
            )
        }

        // Only the first returned summary is used.
        return ExtendedJourneySummary().setJourneySummary(journeySummary[0])
            .setScoreComponents(ScoreComponentResponse().setScores(componentMap))
    }

    /**
     * The result and error callbacks are empty.
     */
    override fun onResult(result: ExtendedJourneySummary?) {}

    override fun onError(exception: Throwable?) {}

    override fun operationName(): String = "getExtendedJourneySummary"

    override fun requiresAuth(): Boolean = true
}
