/*
 * Counts whole days from the first date until the second, or until now when the second is null; a
 * null first date gives 0.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

internal object DaysRemaining : (LocalDateTime?, LocalDateTime?) -> Long {
    override fun invoke(days: LocalDateTime?, now: LocalDateTime?): Long {
        return (days?.until(
            now ?: LocalDateTime.now(),
            ChronoUnit.DAYS
        ) ?: 0L)
    }

}
