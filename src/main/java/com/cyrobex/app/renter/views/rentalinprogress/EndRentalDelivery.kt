/*
 * Holds one end-rental mutation response and, when invoked, passes its rentalEnd payload to the
 * callback, or null when the response has no data.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.apollographql.apollo.api.Response
import com.syvito.apollo.RentalEndMutation

internal class EndRentalDelivery(
    private val callback: (RentalEndMutation.RentalEndPayload?) -> Unit,
    private val response: Response<RentalEndMutation.RentalEndData>,
) {

    operator fun invoke() {
        callback(response.data?.rentalEnd)
    }
}
