/*
 * Returns the rental's end time, or null when no rental is given.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental
import org.threeten.bp.LocalDateTime

val RentalEnd : (Rental?) -> LocalDateTime? = { rental ->
    rental?.end()
}
