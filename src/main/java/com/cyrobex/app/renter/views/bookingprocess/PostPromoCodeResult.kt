/*
 * Sends the checkout id and billingLine1, or an empty string when it is unset, to applyPromoCode
 * and posts that call's result to billingPostcodeResult.
 */
package com.cyrobex.app.renter.views.bookingprocess

suspend fun RentalBookingViewModel.postPromoCodeResult(
  idCheckout: String
) {

    rentalBookingService.applyPromoCode(idCheckout, billingLine1.value ?: "").let {
        billingPostcodeResult.postValue(it)
    }
}
