package com.cyrobex.app.renter.views.bookingprocess

import android.os.Parcel
import android.os.Parcelable
import com.syvito.apollo.CheckForRentalInProgressQuery.RentalInProgress
import com.syvito.apollo.CheckForRentalInProgressQuery.UpcomingRental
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
) : Parcelable {
    // What the parcelize plugin writes for this class: each member through its @WriteWith parceler.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(UpcomingRentalParceler) { upcomingRental.write(parcel, flags) }
        with(RentalInProgressParceler) { rentalInProgress.write(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckForRentalHolder> {
        override fun createFromParcel(parcel: Parcel) =
            CheckForRentalHolder(UpcomingRentalParceler.create(parcel), RentalInProgressParceler.create(parcel))

        override fun newArray(size: Int): Array<CheckForRentalHolder?> = arrayOfNulls(size)
    }
}
