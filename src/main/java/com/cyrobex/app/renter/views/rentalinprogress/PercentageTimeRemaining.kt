/*
 * Computes the fraction of a rental still left at a given time. It uses the actual start if
 * present, else the planned start, and returns 0 when the time, start or end is missing.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.CheckForRentalInProgressQuery
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

val PercentageTimeRemaining: (LocalDateTime?, CheckForRentalInProgressQuery.Data?) -> Float = { dateTime, checkForRentalInProgressQueryData ->
        val rental = checkForRentalInProgressQueryData?.rentalInProgress?.rental()?.fragments()?.Rental()

        val startDatetimeOffset = (rental?.actualStart() ?: rental?.start())
        val endDatetimeOffset = rental?.end()

        if(dateTime == null || startDatetimeOffset == null || endDatetimeOffset == null)
            0F
        else {
            val epochRental  = endDatetimeOffset.toEpochSecond(ZoneOffset.UTC) - startDatetimeOffset.toEpochSecond(ZoneOffset.UTC)
            val epochRentalRemaining = endDatetimeOffset.toEpochSecond(ZoneOffset.UTC) - dateTime.toEpochSecond(ZoneOffset.UTC)
            // For example, start 10:00, end 12:00 and time 11:30 give 1800 / 7200 = 0.25. Past the
            // end the result is negative. Before the start it exceeds 1.
            epochRentalRemaining.toFloat() / epochRental
        }
    }
