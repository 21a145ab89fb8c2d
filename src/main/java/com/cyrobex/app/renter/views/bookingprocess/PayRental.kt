/*
 * Sends the checkout id to the view model's booking service and returns its GraphQL response
 * unchanged.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.PayRentalMutation
import com.apollographql.apollo.api.Response

suspend fun payRental(viewModel: RentalBookingViewModel, checkoutId: String): Response<PayRentalMutation.PayRentalData> =
    viewModel.rentalBookingService.cancelRental(checkoutId)
