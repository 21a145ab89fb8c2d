/*
 * Formats the time from one moment to another as a two-digit countdown. For example, 125000 ms
 * gives 2 minutes and 5 seconds, so "02:05". Minutes are not capped at 59: 3700000 ms gives 61
 * minutes and 40 seconds, so "61:40".
 */
package com.cyrobex.app.renter.views.rentalinprogress

import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

internal object UnlockCountdownFormatter: (LocalDateTime?, LocalDateTime?) -> String {
    override fun invoke(from: LocalDateTime?, until: LocalDateTime?): String {
        var minutes: Long = 0
        var seconds: Long = 0
        if (until != null && from != null) {
            // diff is until minus from. A negative or null input shows "00:00".
            val diff = ChronoUnit.MILLIS.between(from, until)
            if (diff >= 0) {
                minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                // The whole minutes come off first, so this keeps only the leftover seconds, in
                // the range 0 to 59.
                seconds = TimeUnit.MILLISECONDS.toSeconds(diff - TimeUnit.MINUTES.toMillis(minutes))
            }
        }
        return String.format("%02d:%02d", minutes, seconds)
    }
}
