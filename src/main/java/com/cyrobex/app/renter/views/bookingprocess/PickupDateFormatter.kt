/*
 * Formats the checkout's deposit time as a short month and a two-digit day, so 5 March gives "Mar
 * 05" in an English locale. A null checkout or time gives null.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import app.rental.RentalCheckoutFragment
import org.threeten.bp.format.DateTimeFormatter

class PickupDateFormatter: Function<RentalCheckoutFragment?, String?> {
    override fun apply(input: RentalCheckoutFragment?): String? {
        return input?.depositToBeTaken?.format(DateTimeFormatter.ofPattern("MMM dd"))
    }
}
