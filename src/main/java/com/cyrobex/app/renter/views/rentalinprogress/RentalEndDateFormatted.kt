/*
 * Formats the rental's end as two-digit day and month, then the year, joined by dots.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental
import org.threeten.bp.format.DateTimeFormatter

val RentalEndDateFormatted: (Rental) -> String = { rental: Rental ->
    val formatter = DateTimeFormatter.ofPattern("dd.MM.y")
    rental.end().format(formatter)
}
