package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental
import com.syvito.apollo.CheckForRentalInProgressQuery

/**
 * View logic lookup of DIT mileage reading support.
 * Uses the rental first, then the rental in progress, else false.
 */
internal object DitMileageReadingSupportLookup :
    (Rental?, CheckForRentalInProgressQuery.RentalInProgress?) -> Boolean {

    override fun invoke(rental: Rental?, rentalInProgress: CheckForRentalInProgressQuery.RentalInProgress?): Boolean {
        val rentalSupport = rental?.vehicle()
            ?.fragments()?.vehicleResult()?.ditMileageAndFuelLevelReadingSupport?.ditMileageReadingSupport
        // Only a null falls through, so an explicit false here wins over a true from the rental in
        // progress.
        if (rentalSupport != null) return rentalSupport

        val rentalInProgressSupport = rentalInProgress?.rental()?.fragments()?.Rental()?.vehicle()
            ?.fragments()?.vehicleResult()?.ditMileageAndFuelLevelReadingSupport?.ditMileageReadingSupport
        if (rentalInProgressSupport != null) return rentalInProgressSupport

        return false
    }
}
