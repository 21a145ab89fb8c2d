/*
 * Passes a vehicle id and start and end times unchanged to the booking service's reserve call and
 * returns its Apollo response as is.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.CreateRentalCheckoutMutation
import com.apollographql.apollo.api.Response
import org.threeten.bp.LocalDateTime

/**
 * createCheckoutFlow calls this inside safeAPI.
 */
suspend fun RentalBookingViewModel.createCheckoutRequest(
    vehicleId: String,
    start: LocalDateTime,
    end: LocalDateTime
): Response<CreateRentalCheckoutMutation.Data> {
    return rentalBookingService.reserveVehicle(
        vehicleId,
        start,
        end)
}
