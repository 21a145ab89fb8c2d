/*
 * Suspending contract for saving a vehicle's selected features; it returns the raw mutation
 * response, which may be null.
 */
package com.cyrobex.app.owner.views.mycar.edit.features

import com.syvito.apollo.Vehicles
import com.syvito.apollo.VehicleUpdateFeaturesMutation
import com.syvito.apollo.type.Features

interface MyCarFeaturesService {
    suspend fun updateVehicleFeatures(
        featuresSelected: ArrayList<Features>,
        vehicles: Vehicles
    ): com.apollographql.apollo.api.Response<VehicleUpdateFeaturesMutation.Data>?
}
