/*
 * Holds one booking result: required price and distance, optional vehicle and hourly price, a day
 * count, and a mutable searching flag.
 */
package com.cyrobex.app.renter.views.bookingprocess

import app.rental.PriceFragment
import app.rental.PriceResult
import app.rental.VehicleResult

data class RentalBookingResultHolder(
    val vehicle: VehicleResult? = null,
    val price: PriceResult,
    val distanceInMiles: Float,
    val totalDays: Int = 0,
    var searching: Boolean = false,
    val hourlyPrice: PriceFragment? = null,
)
