package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.RentalCheckoutRemovePromoCodeMutation
import d6.o_2

/**
 * Throws NullPointerException when no promo code is set, so callers must check first.
 */
suspend fun removePromoCode(viewModel: RentalBookingViewModel, id: String): o_2<RentalCheckoutRemovePromoCodeMutation.Data?> =
    viewModel.rentalBookingService
        .validatePromoCode(
            id,
            viewModel.promoCode.value!!
        )
