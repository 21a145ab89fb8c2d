/*
 * Formats a checkout fragment's free-cancellation deadline with the pattern "MMM dd, hh:mma", and
 * passes null through when the fragment or the date is missing.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import app.rental.RentalCheckoutFragment
import org.threeten.bp.format.DateTimeFormatter

internal class BookingTimeFormatter : Function<RentalCheckoutFragment?, String?> {
    override fun apply(input: RentalCheckoutFragment?): String? {
        return input?.freeCancellationDueDate?.format(DateTimeFormatter.ofPattern("MMM dd, hh:mma"))
    }
}
