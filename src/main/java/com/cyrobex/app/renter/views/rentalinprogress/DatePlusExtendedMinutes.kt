/*
 * Adds the extension minutes to a date; null minutes add zero, and a null date gives null.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import org.threeten.bp.LocalDateTime

internal object DatePlusExtendedMinutes : (Int?, LocalDateTime?) -> LocalDateTime? {
    override fun invoke(p1: Int?, p2: LocalDateTime?): LocalDateTime? {
        return p2?.plusMinutes((p1?.toLong() ?: 0L))
    }

}
