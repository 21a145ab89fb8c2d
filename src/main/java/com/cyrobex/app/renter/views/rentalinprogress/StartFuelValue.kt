/*
 * Reads the pickup fuel level from the rental-in-progress query data as a whole number.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.CheckForRentalInProgressQuery
import kotlin.math.roundToInt

object StartFuelValue : (CheckForRentalInProgressQuery.Data?) -> Int {
    /**
     * A null anywhere in the chain gives 0; otherwise the float is rounded, so 12.6 becomes 13.
     */
    override fun invoke(data: CheckForRentalInProgressQuery.Data?) =
        data?.rentalInProgress?.rental()?.fragments()?.Rental()?.fuelLevel()?.fragments()?.fuelLevel()?.atPickupFloat()
            ?.let { it.roundToInt() } ?: 0
}
