/*
 * Reports whether the checkout's deposit time is still after the current moment. A missing
 * checkout or deposit time gives false, never null.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import app.rental.RentalCheckoutFragment
import org.threeten.bp.LocalDateTime

class IsStartToday: Function<RentalCheckoutFragment?, Boolean?> {
    override fun apply(input: RentalCheckoutFragment?): Boolean? {
        return input?.depositToBeTaken?.isAfter(LocalDateTime.now()) == true
    }
}
