package com.cyrobex.app.renter.views.bookingprocess

import android.os.Parcelable
import com.syvito.apollo.CheckForRentalQuery.RentalInProgress
import com.syvito.apollo.CheckForRentalQuery.UpcomingRental
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import parcelers.RentalInProgressParceler
import parcelers.UpcomingRentalParceler

/**
 * A holder for the upcoming and in progress booking for a renter.
 */
@Parcelize data class CheckForRentalHolder(
    val upcomingRental : @WriteWith<UpcomingRentalParceler> UpcomingRental? = null,
    val rentalInProgress: @WriteWith<RentalInProgressParceler> RentalInProgress? = null
) : Parcelable
