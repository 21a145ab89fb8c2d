/*
 * Renders a start date as "<formatted> – " with a trailing en dash so an end date can follow; a
 * null input gives "null – ".
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.cyrobex.app.extensions.formatDateTimeShort
import org.threeten.bp.LocalDateTime

internal class DateRangeStartFormatter : Function<LocalDateTime?, Any?> {
    override fun apply(input: LocalDateTime?): Any? {
        return "${input?.formatDateTimeShort()} \u2013 "
    }
}
