/*
 * Turns a nullable date-time into a short label using the pattern "d MMM", returning null when the
 * input is null.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.cyrobex.app.extensions.formatLocalDateTime
import org.threeten.bp.LocalDateTime

class DateLabelMapper : Function<LocalDateTime?, String?> {
    override fun apply(input: LocalDateTime?): String? {
        return input?.formatLocalDateTime("d MMM")
    }
}
