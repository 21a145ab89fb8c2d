/*
 * Formats a LocalDateTime with formatTimeHhmm and falls back to an empty string, so callers never
 * receive null.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.cyrobex.app.extensions.formatTimeHhmm
import org.threeten.bp.LocalDateTime

internal class DateTimeStringMapper : Function<LocalDateTime?, Any?> {
    override fun apply(input: LocalDateTime?): Any? {
        return input?.formatTimeHhmm() ?: ""
    }
}
