/*
 * Turns a LocalDateTime into text through the formatDateTimeShort extension, and a null input
 * gives null rather than a string.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.cyrobex.app.extensions.formatDateTimeShort
import org.threeten.bp.LocalDateTime

internal class DateFormatMapper : Function<LocalDateTime?, String?> {
    override fun apply(input: LocalDateTime?): String? {
        return input?.formatDateTimeShort()
    }
}
