/*
 * Forwards a checkout's extras choices to the service's extras update and returns its Apollo
 * response. These choices are the toddler and booster seat counts and the sat-nav and
 * reduced-excess flags.
 */
package com.cyrobex.app.renter.views.bookingprocess

import com.syvito.apollo.UpdateRentalCheckoutExtrasMutation
import com.apollographql.apollo.api.Response

suspend fun RentalBookingViewModel.updateCheckoutExtrasRequest(
    idCheckout: String,
    toddlerSeats: Int,
    satNavAdded: Boolean,
    reducedExcess: Boolean,
    boosterSeats: Int
): Response<UpdateRentalCheckoutExtrasMutation.Data> {

    // Seat counts are passed on without any range check here, in the same order as the parameters.
    return rentalBookingService.updateRentalExtras(
        idCheckout,
        toddlerSeats,
        satNavAdded,
        reducedExcess,
        boosterSeats
    )
}
