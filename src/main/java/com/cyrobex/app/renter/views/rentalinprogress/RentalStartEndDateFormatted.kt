/*
 * Joins the start and end, each as day, abbreviated month and 24-hour time, with a dash between
 * them.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental
import org.threeten.bp.format.DateTimeFormatter

val RentalStartEndDateFormatted : (Rental) -> String = { rental ->
    val formatter = DateTimeFormatter.ofPattern("d MMM HH:mm")
    "${rental.start().format(formatter)} - ${rental.end().format(formatter)}"
}
