package com.cyrobex.app.owner.views.mycar.edit.features

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.VehicleUpdateFeaturesMutation
import com.syvito.apollo.Vehicles
import com.syvito.apollo.type.Features

class MyCarFeaturesApiService
(
    private val apolloClient: c6.a_2
) : MyCarFeaturesService {
    override suspend fun updateVehicleFeatures(
        featuresSelected: ArrayList<Features>,
        vehicles: Vehicles
    ): d6.o_2<VehicleUpdateFeaturesMutation.Data>? {
        // Only the id is taken from vehicles, and the feature list goes as given. If the call
        // yields null, null is returned without awaiting.
        return apolloClient.c(
            VehicleUpdateFeaturesMutation.builder()
                .id(vehicles.id)
                .features(featuresSelected)
                .build())
            ?.await()
    }
}
