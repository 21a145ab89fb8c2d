package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental
import com.syvito.apollo.CheckForRentalInProgressQuery

/**
 * View logic lookup of DIT fuel level reading support.
 * Uses the rental first, then the rental in progress, else false.
 */
internal object DitFuelLevelReadingSupportLookup :
    (Rental?, CheckForRentalInProgressQuery.RentalInProgress?) -> Boolean {

    override fun invoke(rental: Rental?, rentalInProgress: CheckForRentalInProgressQuery.RentalInProgress?): Boolean {
        val rentalSupport = rental?.vehicle()
            ?.fragments()?.vehicleResult()?.ditMileageAndFuelLevelReadingSupport?.ditFuelLevelReadingSupport
        // Only a null falls through, so an explicit false here wins over a true from the rental in
        // progress.
        if (rentalSupport != null) return rentalSupport

        val rentalInProgressSupport = rentalInProgress?.rental()?.fragments()?.Rental()?.vehicle()
            ?.fragments()?.vehicleResult()?.ditMileageAndFuelLevelReadingSupport?.ditFuelLevelReadingSupport
        if (rentalInProgressSupport != null) return rentalInProgressSupport

        return false
    }
}
