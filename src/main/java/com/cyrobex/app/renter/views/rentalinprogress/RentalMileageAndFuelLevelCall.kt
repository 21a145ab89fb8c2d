/*
 * Builds the caller's RentalStatusInput and sends it as the manual mileage and fuel level
 * mutation, suspending until the Apollo client returns the response.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.RentalManualMileageAndFuelLevelMutation
import app.input.RentalStatusInput

suspend fun rentalMileageAndFuelLevelCall(model: RentalInProgressViewModel, inputBuilder: RentalStatusInput.Builder) = model.apolloClient.mutate(RentalManualMileageAndFuelLevelMutation(inputBuilder.build())).await()
