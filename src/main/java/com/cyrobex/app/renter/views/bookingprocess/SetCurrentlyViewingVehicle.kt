package com.cyrobex.app.renter.views.bookingprocess

import com.cyrobex.app.utils.safeAPI

suspend fun setCurrentlyViewingVehicle(viewModel: RentalBookingViewModel, id: String) {
    // The vehicle view is only recorded once the booking period and location are known
    if (viewModel.startDate.value != null && viewModel.endDate.value != null && viewModel.vehicleLocation.value != null) {
        // The checks above guard the !! reads in fetchVehicleView; its result is discarded.
        safeAPI {
            fetchVehicleView(viewModel, id)
        }
    }
}
