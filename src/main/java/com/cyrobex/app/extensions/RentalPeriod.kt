/*
 * Measures and phrases rental time spans. calculateDuration splits the gap between two
 * epoch-millisecond times, each defaulting to now, into whole days, hours and minutes.
 * isUnderFifteenMinutes and describeDuration build on that split with the same 15-minute
 * threshold. formatRentalPeriod instead phrases stored day, hour and minute counts.
 */
package com.cyrobex.app.extensions

import com.cyrobex.app.utils.logTrace
import java.util.concurrent.TimeUnit

object RentalPeriod {

    // Splits the span between the two times (each defaulting to now) into days, hours and minutes
    private fun calculateDuration(startMillisecond: Long?, endMillisecond: Long?): Triple<Long, Long, Long> {
        val start = startMillisecond ?: System.currentTimeMillis()
        val end = endMillisecond ?: System.currentTimeMillis()
        logTrace("getDaysHoursMinutes start $start")
        logTrace("getDaysHoursMinutes end $end")
        val diff = end - start

        // TimeUnit truncates toward zero, so an end before start gives zero or negative parts; a
        // gap of -30 minutes becomes (0, 0, -30).
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff - TimeUnit.DAYS.toMillis(days))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))

        return Triple(days, hours, minutes)
    }

    fun isUnderFifteenMinutes(start: Long?, end: Long?): Boolean {
        val (d, h, m) = calculateDuration(start,end)
        // A negative gap under an hour, such as -30 minutes, also counts, since its minutes are at
        // most 15.
        return d == 0L && h == 0L && m <= 15
    }

    fun describeDuration(start: Long?,end: Long?): String {
        val (days, hours, minutes) = calculateDuration(start,end)
        val parts = mutableListOf<String>()

        // With a non-zero day count only days are shown, e.g. "2 days"; otherwise hours appear
        // when non-zero and minutes always, e.g. "1 hour 20 mins".
        if (days != 0L) {
            parts.add("$days ${if (days == 1L) "day" else "days"}")
        } else {
            if (hours != 0L || days != 0L) parts.add("$hours ${if (hours == 1L) "hour" else "hours"}")
            parts.add("$minutes ${if (minutes == 1L) "min" else "mins"}")
        }

        // Up to 15 minutes, including zero or a small negative gap, the fixed text "Start rental"
        // replaces the built duration.
        return if (days == 0L && hours == 0L && minutes <= 15) {
            "Start rental"
        } else {
            parts.joinToString(" ")
        }
    }

    fun formatRentalPeriod(
        numberOfDays: Int?,
        numberOfHours: Int?,
        numberOfMinutes: Int?,
    ): String {
        // Each non-null count is appended, with a trailing space except after minutes: (1, null,
        // 30) gives "for 1 day 30 minutes", and all nulls give "for ".
        var remainder = "for "
        numberOfDays?.let { remainder += if (it == 1) "1 day " else "$it days " }
        numberOfHours?.let { remainder += if (it == 1) "1 hour " else "$it hours " }
        numberOfMinutes?.let { remainder += if (it == 1) "1 minute" else "$it minutes" }
        return remainder
    }
}
