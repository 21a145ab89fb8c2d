/*
 * Builds the fuel text for a rental in progress. When the vehicle reports fuel level reading
 * support, it shows the current fuel level rounded to a whole number, followed by the unit's raw
 * value. Otherwise it falls back to the fuel level at pickup as a rounded percentage.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.type.FuelLevelUnit
import kotlin.math.roundToInt
import java.util.Locale

/**
 * View logic formatted text for fuel level (+ unit).
 */
internal object FuelText : (CheckForRentalInProgressQuery.Data?) -> String {
    override fun invoke(data: CheckForRentalInProgressQuery.Data?): String {
        val fuelAtPickup = data?.rentalInProgress?.rental()?.fragments()?.Rental()?.fuelLevel()?.fragments()?.fuelLevel()?.atPickupFloat()
        val fuelAtPickupInt = fuelAtPickup?.roundToInt()
        // For example, a pickup level of 42.6 rounds to 43 and gives "43%"; a missing pickup level
        // gives an empty string.
        val fuelAtPickupText = fuelAtPickupInt?.let { "$it%" } ?: ""
        val rental = data?.rentalInProgress?.rental()?.fragments()?.Rental()
        val rentalVehicle = rental?.vehicle()?.fragments()?.vehicleResult()
        val mileageAndFuelLevelReadingSupport = rentalVehicle?.ditMileageAndFuelLevelReadingSupport
        val ditFuelLevelReadingSupport = mileageAndFuelLevelReadingSupport?.ditFuelLevelReadingSupport
        // A null support flag or a missing vehicle counts as unsupported, so the pickup text is
        // used.
        return if (rentalVehicle != null && ditFuelLevelReadingSupport == true) {
            val rentalInProgress = data?.rentalInProgress
            val currentFuelLevelInt = rentalInProgress?.currentFuelLevelFloat?.roundToInt()
            // The unit label is the enum's raw value, lowercased independently of the device locale.
            val unit = rentalInProgress?.fuelLevelUnit?.rawValue()?.lowercase(Locale.ROOT)
            val pluralPart = if (rentalInProgress?.fuelLevelUnit == FuelLevelUnit.LITRE) {
                // The suffix depends on the rounded value: 1.4 rounds to 1 and gets no "s", while
                // 0.4 rounds to 0 and 2.5 rounds to 3, and both get "s".
                if (rentalInProgress?.currentFuelLevelFloat?.roundToInt() != 1) //e.g. 2 litres vs 1 litre
                    "s" else ""
            } else ""
            "$currentFuelLevelInt $unit$pluralPart"
        }
        else fuelAtPickupText
    }
}
