/*
 * Sends the interior check mutation for one rental and suspends until the Apollo client returns
 * the response.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.RentalInteriorCheckMutation

suspend fun rentalInteriorCheckCall(model: RentalInProgressViewModel, rentalId: String) = model.apolloClient.mutate(RentalInteriorCheckMutation(rentalId, "", true)).await()
