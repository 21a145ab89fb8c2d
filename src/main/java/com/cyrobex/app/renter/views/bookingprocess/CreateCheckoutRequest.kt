package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.CreateRentalCheckoutMutation
import d6.ApolloResponse
import org.threeten.bp.LocalDateTime

suspend fun RentalBookingViewModel.createCheckoutRequest(
    vehicleId: String,
    start: LocalDateTime,
    end: LocalDateTime
): ApolloResponse<CreateRentalCheckoutMutation.Data> {
    // The response is returned as-is; createCheckoutFlow wraps this call in safeAPI.
    return rentalBookingService.reserveVehicle(
        vehicleId,
        start,
        end)
}
