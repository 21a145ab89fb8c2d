package tasks

import android.os.Handler
import app.geo.ScoreHolder
import app.geo.ScoreSummary
import callbacks.ResultCallback
import com.drarorio.sdk.enums.FloErrorCode
import com.drarorio.sdk.exceptions.FloUnknownException
import com.melvovik.core.scores.FloScoreBandings

/**
 * Waits for the score bandings to load, then hands the journey's scores with them to the listener
 * on the handler's thread.
 */
class ScoreSummaryTask(
    private val scores: Map<String, Double>,
    private val handler: Handler,
    private val listener: ResultCallback<ScoreSummary>
) {
    fun load(bandings: FloScoreBandings) {
        bandings.setListener(object : FloScoreBandings.Listener {
            override fun onComplete() {
                // The bandings were built from no banding name, so no single band is selected.
                handler.post { listener.onSuccess(ScoreSummary(scores, ScoreHolder(bandings.getBand(null)))) }
            }

            override fun onError(error: Throwable?, description: String?) {
                handler.post { listener.onError(FloUnknownException(FloErrorCode.UNKNOWN, error)) }
            }
        })
    }
}
