/*
 * Formats the rental's planned start, not its actual start, as day.month.year with dots.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental
import org.threeten.bp.format.DateTimeFormatter

val RentalStartDateFormatted: (Rental) -> String = { rental: Rental ->
    val formatter = DateTimeFormatter.ofPattern("dd.MM.y")
    rental.start().format(formatter)
}
