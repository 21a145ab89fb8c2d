/*
 * Declares the suspending operations that the vehicle settings screens use to reset a password,
 * delete, deactivate or update settings. Each one returns the raw GraphQL Response of its
 * mutation, so callers read the data and errors themselves. ApolloVehicleDataSource is the
 * implementation that sends them through an ApolloClient.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings

import com.syvito.apollo.DeactivateVehicleMutation
import com.syvito.apollo.ResetPasswordMutation
import com.syvito.apollo.Settings
import com.syvito.apollo.VehicleDeleteMutation
import com.syvito.apollo.VehicleUpdateSettingsMutation
import com.syvito.apollo.type.Acceptables
import com.apollographql.apollo.api.Response

interface VehicleDataSource {
    suspend fun lookupAccount(
        email: String
    ): Response<ResetPasswordMutation.Data>

    suspend fun deleteVehicle(
        vehicleId: String,
        password: String
    ): Response<VehicleDeleteMutation.Data>

    /**
     * acceptablesSelected is sent as given, as the chosen options alongside the other settings.
     */
    suspend fun updateVehicleSettings(
        vehicleId: String,
               vehicleSettings: Settings,
               acceptablesSelected: ArrayList<Acceptables>
    ): Response<VehicleUpdateSettingsMutation.VehicleUpdateSettingsData>

    suspend fun deactivateVehicle(
        vehicleId: String,
        password: String
    ): Response<DeactivateVehicleMutation.DeactivateVehicleData>
}
