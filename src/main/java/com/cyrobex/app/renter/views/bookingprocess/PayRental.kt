package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.PayRentalMutation
import d6.o_2

/**
 * Reads no view-model state; only the checkout id is passed on.
 */
suspend fun payRental(viewModel: RentalBookingViewModel, checkoutId: String): o_2<PayRentalMutation.Data?> =
    viewModel.rentalBookingService.cancelRental(checkoutId)
