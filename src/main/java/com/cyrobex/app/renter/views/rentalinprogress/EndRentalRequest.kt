/*
 * Sends the end-rental mutation for one rental id through the view model's Apollo client,
 * suspending until the response arrives, and returns that response unchanged.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.RentalEndMutation

internal class EndRentalRequest(private val viewModel: RentalInProgressViewModel, private val rentalId: String) {

    suspend operator fun invoke() : Response<RentalEndMutation.RentalEndData> {
        return viewModel.apolloClient.mutate(RentalEndMutation(rentalId)).await()
    }
}
