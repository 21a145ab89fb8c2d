/*
 * Implements the features service with an Apollo client. It builds a feature-update mutation from
 * the vehicle's id and the chosen feature enums, sends it, and suspends until the response
 * arrives.
 */
package com.cyrobex.app.owner.views.mycar.edit.features

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.VehicleUpdateFeaturesMutation
import com.syvito.apollo.Vehicles
import com.syvito.apollo.type.Features

class MyCarFeaturesApiService
(
    private val apolloClient: com.apollographql.apollo.ApolloClient
) : MyCarFeaturesService {
    override suspend fun updateVehicleFeatures(
        featuresSelected: ArrayList<Features>,
        vehicles: Vehicles
    ): com.apollographql.apollo.api.Response<VehicleUpdateFeaturesMutation.Data>? {
        // If mutate returns null, await is skipped and the function returns null.
        return apolloClient.mutate(
            VehicleUpdateFeaturesMutation.builder()
                .setVehicleId(vehicles.id)
                .setFeatures(featuresSelected)
                .build())
            ?.await()
    }
}
