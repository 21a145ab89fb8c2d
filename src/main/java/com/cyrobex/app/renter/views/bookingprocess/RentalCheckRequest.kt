package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.RentalCheckQuery
import d6.ApolloResponse
import org.threeten.bp.LocalDateTime

suspend fun RentalBookingViewModel.getRentalCheckRequest(
    vehicleId: String,
    start: LocalDateTime,
    end: LocalDateTime
): ApolloResponse<RentalCheckQuery.RentalCheckData> {
    // Forwards to getVehicleAvailability; errors are not handled here but by the caller.
    return rentalBookingService.getVehicleAvailability(
        vehicleId,
        start,
        end)
}
