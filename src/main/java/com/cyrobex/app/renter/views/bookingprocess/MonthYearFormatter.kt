/*
 * Formats the vehicle owner's joined date with the pattern "MMM y" through formatLocalDateTime,
 * and gives null when the vehicle, owner or date is missing.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.arch.core.util.Function
import com.cyrobex.app.extensions.formatLocalDateTime

class MonthYearFormatter: Function<RentalBookingResultHolder, String?> {
    override fun apply(input: RentalBookingResultHolder): String? {
        return input.vehicle?.owner?.joined?.formatLocalDateTime("MMM y")
    }
}
