/*
 * Formats a LocalDateTime with formatTimeHhmm and substitutes an empty string for a null input or
 * a null result, which gives the same output as DateTimeStringMapper.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.cyrobex.app.extensions.formatTimeHhmm
import org.threeten.bp.LocalDateTime

internal class DateTimeStringFallbackMapper :
    Function<LocalDateTime?, Any?> {
    override fun apply(input: LocalDateTime?): Any? {
        var result = input?.formatTimeHhmm()
        if (result == null) {
            result = ""
        }
        return result
    }
}
