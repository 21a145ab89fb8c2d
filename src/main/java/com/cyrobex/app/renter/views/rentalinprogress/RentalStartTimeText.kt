/*
 * Passes the time through toDateTime and formatTime12h, then upper-cases the result with the root
 * locale. A null time gives an empty string.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.cyrobex.app.extensions.formatTime12h
import com.cyrobex.app.extensions.toDateTime
import org.threeten.bp.LocalDateTime
import java.util.Locale

val RentalStartTimeText: (LocalDateTime?) -> String = {
    it?.toDateTime()?.formatTime12h()?.toUpperCase(Locale.ROOT) ?: ""
}
