/*
 * Forwards a vehicle id and time window unchanged to the service's availability query and returns
 * the Apollo response as is for the caller to inspect.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.RentalCheckQuery
import com.apollographql.apollo.api.Response
import org.threeten.bp.LocalDateTime

suspend fun RentalBookingViewModel.getRentalCheckRequest(
    vehicleId: String,
    start: LocalDateTime,
    end: LocalDateTime
): Response<RentalCheckQuery.RentalCheckData> {
    return rentalBookingService.getVehicleAvailability(
        vehicleId,
        start,
        end)
}
