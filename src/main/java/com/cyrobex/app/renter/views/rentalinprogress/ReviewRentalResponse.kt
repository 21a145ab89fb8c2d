/*
 * Sends a vehicle review mutation through the view model's Apollo client and suspends until the
 * response arrives, then returns it.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CreateReviewMutation
import com.syvito.apollo.type.SubjectType

 /**
  * The arguments go to CreateReviewMutation in this order, with the subject type always VEHICLE.
  */
 suspend fun fetchReviewResponse(viewModel: RentalInProgressViewModel, rating: Int, rentalId: String, vehicleId: String, content: String) =
    viewModel.apolloClient.mutate(
        CreateReviewMutation(
            rating,
            rentalId,
            vehicleId,
            content,
            SubjectType.VEHICLE
        )
    ).await()
