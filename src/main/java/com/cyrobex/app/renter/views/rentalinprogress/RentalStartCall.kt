/*
 * Starts the rental with the given id through an Apollo mutation, suspending until the response
 * arrives.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.RentalStartMutation

suspend fun rentalStartCall(model: RentalInProgressViewModel, rentalId: String) = model.apolloClient.mutate(RentalStartMutation(rentalId)).await()
