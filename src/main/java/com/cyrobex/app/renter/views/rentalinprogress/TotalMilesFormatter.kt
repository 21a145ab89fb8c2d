/*
 * Formats the mileage allowance with its unit. For example, 200 with KILOMETER gives "200
 * kilometers inc", and any other unit gives miles. It returns "" without vehicle settings, and a
 * null allowance counts as 0.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.type.DistanceUnit

internal object TotalMilesFormatter: (CheckForRentalInProgressQuery.RentalInProgress?) -> String {
    override fun invoke(rental: CheckForRentalInProgressQuery.RentalInProgress?): String {
        val settings = rental?.rental()?.fragments()?.Rental()?.vehicle()?.fragments()?.vehicleResult()?.settings ?: return ""

        val value = rental.totalMileageAllowance() ?: 0
        val unit = if (settings.allowanceUnit == DistanceUnit.KILOMETER) "kilometers" else "miles"
        return "$value $unit inc"
    }
}
