/*
 * Runs the create-checkout request for a vehicle and time window and spreads its result over the
 * view model's observable fields. Loading is set true before the request and false after it on
 * both paths. A response with data posts the checkout's extras, the whole checkout, its id and its
 * cost price. A null response or missing data posts one title and message pair to errorEvents
 * instead.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDateTime

suspend fun RentalBookingViewModel.createCheckoutFlow(
    scope: CoroutineScope,
    vehicleId: String,
    start: LocalDateTime,
    end: LocalDateTime
) {
    loading.postValue(true)
    // The result is handled as nullable, so a null here goes to the error branch below.
    val response = safeAPI {
        createCheckoutRequest(
            vehicleId,
            start,
            end
        )
    }
    scope.logTrace("Create checkout response ${response?.data}")
    // When data exists but the nested checkout is absent, this branch still runs and posts nulls
    // rather than an error.
    response?.data?.let { responseData ->
        val checkoutObj = responseData.rentalCheckout?.fragments?.rentalCheckoutResponseFragment?.payload?.fragments?.rentalCheckoutFragment
        checkoutSummary.postValue(checkoutObj?.extras)
        priceBreakdown.postValue(checkoutObj)
        checkoutId.postValue(checkoutObj?.id)
        vehicleDetails.postValue(checkoutObj?.cost?.fragments?.priceFragment)
    } ?: run {
        errorEvents.postValue(
            "Unable to proceed" to
                "We have been unable to move forward with this booking, please contact our help desk"
        )
    }
    loading.postValue(false)
}
