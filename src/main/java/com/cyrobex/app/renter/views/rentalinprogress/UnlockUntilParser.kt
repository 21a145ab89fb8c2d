/*
 * Turns an ISO-8601 instant string into a date-time in the device's zone. Any parse failure gives
 * null, not an exception.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

internal object UnlockUntilParser: (String) -> LocalDateTime? {
    override fun invoke(it: String): LocalDateTime? {
        return try {
            val instant = Instant.parse(it)
            LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        } catch (e: Exception) {
            null
        }
    }
}
