/*
 * Calls the booking service with the id and the view model's current promo code, which must be set
 * since !! throws otherwise.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.RentalCheckoutRemovePromoCodeMutation
import com.apollographql.apollo.api.Response

suspend fun removePromoCode(viewModel: RentalBookingViewModel, id: String): Response<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData> =
    viewModel.rentalBookingService
        .validatePromoCode(
            id,
            viewModel.promoCode.value!!
        )
