/*
 * Records a vehicle view for an id with the view model's start date, end date and location; each
 * must be set, since !! throws otherwise.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.MarkVehicleAsViewedMutation
import com.apollographql.apollo.api.Response

suspend fun fetchVehicleView(
    viewModel: RentalBookingViewModel,
    id: String,
): Response<MarkVehicleAsViewedMutation.Data> =
    viewModel.rentalBookingService.getVehicleView(
        id,
        viewModel.startDate.value!!,
        viewModel.endDate.value!!,
        viewModel.vehicleLocation.value!!
    )
