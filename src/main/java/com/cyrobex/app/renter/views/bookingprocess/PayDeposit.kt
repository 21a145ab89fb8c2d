/*
 * Sets the deposit payment method on a checkout to the Stripe id of the view model's selected
 * payment method, sending an empty id when none is selected.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.UpdateRentalCheckoutDepositPaymentMethodMutation
import com.apollographql.apollo.api.Response

suspend fun payDeposit(viewModel: RentalBookingViewModel, checkoutId: String): Response<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData> =
    viewModel.rentalBookingService.setPaymentMethod(
        checkoutId,
        viewModel.paymentMethod.value?.stripePaymentMethodId() ?: ""
    )
