/*
 * Implements VehicleDataSource by turning each call into an Apollo GraphQL mutation and suspending
 * until the server's response arrives. Each method builds an input object from its arguments,
 * wraps it in the matching mutation, sends it through the shared ApolloClient and returns the
 * Response unchanged. Callers therefore have to check the response's data and errors themselves.
 * Apart from the client, no state is kept, so the methods can be called in any order.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.DeactivateVehicleMutation
import com.syvito.apollo.ResetPasswordMutation
import com.syvito.apollo.Settings
import com.syvito.apollo.VehicleDeleteMutation
import com.syvito.apollo.VehicleUpdateSettingsMutation
import com.syvito.apollo.type.Acceptables
import com.syvito.apollo.type.DistanceUnit
import com.apollographql.apollo.api.Response
import app.input.EmailInput
import app.input.VehicleAuthInput
import app.input.VehicleCredentials

class ApolloVehicleDataSource constructor(private val apolloClient: ApolloClient) : VehicleDataSource {

    /**
     * Only the email goes into the request, and the mutation sent is ResetPasswordMutation,
     * whatever the method name suggests.
     */
    override suspend fun lookupAccount(email: String): Response<ResetPasswordMutation.Data> {
        return apolloClient
            .mutate(
                ResetPasswordMutation(
                    EmailInput.newBuilder().email(email).build()))
            .await()
    }

    override suspend fun deleteVehicle(vehicleId: String, password: String): Response<VehicleDeleteMutation.Data> {
        val input = VehicleAuthInput
            .builder()
            .vehicleId(vehicleId)
            .password(password)
            .build()
        val mutation = VehicleDeleteMutation
            .builder()
            .setInput(input)
            .build()
        return apolloClient
            .mutate(mutation)
            .await()
    }

    /**
     * Delete and deactivate both send a vehicle id and password, but deactivate wraps them in
     * VehicleCredentials, while delete uses VehicleAuthInput.
     */
    override suspend fun deactivateVehicle(vehicleId: String, password: String): Response<DeactivateVehicleMutation.DeactivateVehicleData> {
        val input = VehicleCredentials
            .builder()
            .vehicleId(vehicleId)
            .password(password)
            .build()
        val mutation = DeactivateVehicleMutation
            .builder()
            .setInput(input)
            .build()
        return apolloClient
            .mutate(mutation)
            .await()
    }

    override suspend fun updateVehicleSettings(
        vehicleId: String,
        vehicleSettings: Settings,
        acceptablesSelected: ArrayList<Acceptables>
    ): Response<VehicleUpdateSettingsMutation.VehicleUpdateSettingsData> {
        // Builds the mutation directly from the fields, with no separate input object, and copies
        // every value from Settings except the unit. The unit string is matched case-sensitively:
        // "kilometer" maps to KILOMETER, while "mile" and any other value, such as "km" or
        // "Kilometer", map to MILE.
        val input = VehicleUpdateSettingsMutation.builder()
            .vehicleId(vehicleId)
            .allowancePerDay(vehicleSettings.allowancePerDay)
            .allowanceUnit(when (vehicleSettings.allowanceUnit) {
                "mile" -> DistanceUnit.MILE
                "kilometer" -> DistanceUnit.KILOMETER
                else -> DistanceUnit.MILE
            })
            .maxBookingWindow(vehicleSettings.maxBookingWindow)
            .maxRentalLength(vehicleSettings.maxRentalLength)
            .minPeakPeriodRentalLength(vehicleSettings.minPeakPeriodRentalLength)
            .minPreparationTime(vehicleSettings.minPreparationTime)
            .minRentalLength(vehicleSettings.minRentalLength)
            .acceptables(acceptablesSelected)
            .hasComprehensiceInsurance(vehicleSettings.hasComprehensiveInsurance)
            .build()
        return apolloClient
            .mutate(input)
            .await()
    }
}
