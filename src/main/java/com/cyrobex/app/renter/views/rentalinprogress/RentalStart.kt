/*
 * Picks the actual start, then the planned start. It falls back to the current time if both are
 * missing.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental
import org.threeten.bp.LocalDateTime

val RentalStart : (Rental?) -> LocalDateTime = { rental ->
    rental?.actualStart() ?: (rental?.start() ?: LocalDateTime.now())
}
