/*
 * Formats a non-null date-time by passing the pattern "d MMM" to formatLocalDateTime. A null input
 * gives null and skips formatting.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.cyrobex.app.extensions.formatLocalDateTime
import org.threeten.bp.LocalDateTime

class DayMonthFormatter: Function<LocalDateTime?, String?> {
    override fun apply(input: LocalDateTime?): String? {
        return input?.formatLocalDateTime("d MMM")
    }
}
