package com.cyrobex.app.owner.views.mycar.edit.settings

import c6.a_2
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.DeactivateVehicleMutation
import com.syvito.apollo.ResetPasswordMutation
import com.syvito.apollo.Settings
import com.syvito.apollo.VehicleDeleteMutation
import com.syvito.apollo.VehicleUpdateSettingsMutation
import com.syvito.apollo.type.Acceptables
import com.syvito.apollo.type.DistanceUnit
import d6.o_2
import app.input.EmailInput
import app.input.VehicleAuthInput
import app.input.VehicleCredentials

class ApolloVehicleDataSource constructor(private val apolloClient: a_2) : VehicleDataSource {

    /**
     * Builds ResetPasswordMutation from only the email.
     */
    override suspend fun lookupAccount(email: String): o_2<ResetPasswordMutation.Data> {
        return apolloClient
            .mutate(
                ResetPasswordMutation(
                    EmailInput.builder().email(email).build()))
            .await()
    }

    override suspend fun deleteVehicle(vehicleId: String, password: String): o_2<VehicleDeleteMutation.Data> {
        val input = VehicleAuthInput
            .builder()
            .vehicleId(vehicleId)
            .password(password)
            .build()
        val mutation = VehicleDeleteMutation
            .builder()
            .payload(input)
            .build()
        return apolloClient
            .mutate(mutation)
            .await()
    }

    /**
     * Same fields as deleteVehicle but wrapped in VehicleCredentials rather than VehicleAuthInput.
     */
    override suspend fun deactivateVehicle(vehicleId: String, password: String): o_2<DeactivateVehicleMutation.Data> {
        val input = VehicleCredentials
            .builder()
            .vehicleId(vehicleId)
            .password(password)
            .build()
        val mutation = DeactivateVehicleMutation
            .builder()
            .payload(input)
            .build()
        return apolloClient
            .mutate(mutation)
            .await()
    }

    override suspend fun updateVehicleSettings(
        vehicleId: String,
        vehicleSettings: Settings,
        acceptablesSelected: ArrayList<Acceptables>
    ): o_2<VehicleUpdateSettingsMutation.Data> {
        // Copies settings field by field; only AllowanceUnit is converted.
        val input = VehicleUpdateSettingsMutation.builder()
            .vehicleId(vehicleId)
            .AllowancePerDay(vehicleSettings.AllowancePerDay)
            .AllowanceUnit(when (vehicleSettings.AllowanceUnit) {
                "mile" -> DistanceUnit.MILE
                "kilometer" -> DistanceUnit.KILOMETER
                else -> DistanceUnit.MILE
            })
            .MaxBookingWindow(vehicleSettings.MaxBookingWindow)
            .MaxRentalLength(vehicleSettings.MaxRentalLength)
            .MinPeakPeriodRentalLength(vehicleSettings.MinPeakPeriodRentalLength)
            .MinPreparationTime(vehicleSettings.MinPreparationTime)
            .MinRentalLength(vehicleSettings.MinRentalLength)
            .Acceptables(acceptablesSelected)
            .HasComprehensiveInsurance(vehicleSettings.HasComprehensiveInsurance)
            .build()
        // Despite its name, input is the built mutation itself; await suspends until the response
        // arrives.
        return apolloClient
            .mutate(input)
            .await()
    }
}
