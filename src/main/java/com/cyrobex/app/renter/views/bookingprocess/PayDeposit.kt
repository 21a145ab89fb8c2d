package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.UpdateRentalCheckoutDepositPaymentMethodMutation
import d6.o_2

/**
 * With no selected payment method, an empty id is sent instead of failing here.
 */
suspend fun payDeposit(viewModel: RentalBookingViewModel, checkoutId: String): o_2<UpdateRentalCheckoutDepositPaymentMethodMutation.Data?> =
    viewModel.rentalBookingService.setPaymentMethod(
        checkoutId,
        viewModel.paymentMethod.value?.stripePaymentMethodId() ?: ""
    )
