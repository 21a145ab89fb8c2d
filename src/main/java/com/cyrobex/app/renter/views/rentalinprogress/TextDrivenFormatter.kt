/*
 * Picks the mileage label for a rental in progress. A null anywhere in the support chain, or a
 * false flag, gives "Mileage at pick up". A true flag gives "Kilometers driven" for KILOMETER
 * settings and "Miles driven" for any other unit. It gives "" when settings are missing.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.type.DistanceUnit

internal object TextDrivenFormatter: (CheckForRentalInProgressQuery.RentalInProgress?) -> String {
    override fun invoke(rental: CheckForRentalInProgressQuery.RentalInProgress?): String {
        val vehicle = rental?.rental()?.fragments()?.Rental()?.vehicle()?.fragments()?.vehicleResult()
        val ditMileage = vehicle
            ?.ditMileageAndFuelLevelReadingSupport
            ?.ditMileageReadingSupport
            ?: return "Mileage at pick up"

        return if (ditMileage) {
            val settings = vehicle.settings ?: return ""
            val text = if (settings.allowanceUnit == DistanceUnit.KILOMETER) "Kilometers" else "Miles"
            "$text driven"
        } else {
            "Mileage at pick up"
        }
    }
}
