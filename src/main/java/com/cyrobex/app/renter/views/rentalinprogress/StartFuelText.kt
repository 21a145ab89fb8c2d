package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.type.FuelLevelUnit
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Builds the pickup fuel label: rounded amount, lowercased unit, optional plural "s", then " at
 * start".
 */
object StartFuelText : (CheckForRentalInProgressQuery.Data?) -> String {
    /**
     * Pickup fuel is rounded to a whole number, e.g. 12.6 becomes 13. A missing pickup level
     * counts as 0, so litres get "s".
     */
    override fun invoke(data: CheckForRentalInProgressQuery.Data?) = StringBuilder()
        .append(data?.rentalInProgress?.rental()?.fragments()?.Rental()?.fuelLevel()?.fragments()?.fuelLevel()?.valueAtPickupFloat()
            ?.let { it.roundToInt() }.toString())
        .append(" ")
        .append(data?.rentalInProgress?.fuelLevelUnit?.rawValue()?.toLowerCase(Locale.ROOT))
        // Only litre amounts other than one get the plural suffix
        .append(
            if (data?.rentalInProgress?.fuelLevelUnit == FuelLevelUnit.LITRE &&
                (data?.rentalInProgress?.rental()?.fragments()?.Rental()?.fuelLevel()?.fragments()?.fuelLevel()?.valueAtPickupFloat()
                    ?.roundToInt() ?: 0) != 1
            ) "s"
            else ""
        )
        .append(" at start")
        .toString()
}
