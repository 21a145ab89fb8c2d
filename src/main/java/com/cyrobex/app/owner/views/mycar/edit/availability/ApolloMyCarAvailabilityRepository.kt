/*
 * Implements the availability repository by turning each call into a single Apollo GraphQL query
 * or mutation and suspending until the reply arrives. Nothing is cached between calls, and the
 * injected client is the only state. Each method hands back the raw Response, so callers inspect
 * its data and errors themselves.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability

import app.input.AvailabilityInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CreateSpecificVehicleAvailabilityMutation
import com.syvito.apollo.DeleteSpecificVehicleUnavailabilityMutation
import com.syvito.apollo.GetGeneralVehicleAvailabilityQuery
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.syvito.apollo.UpdateSpecificVehicleUnavailabilityMutation
import com.syvito.apollo.UpdateVehicleGeneralAvailabilityMutation
import com.syvito.apollo.type.DayOfWeek
import com.apollographql.apollo.api.Input
import org.threeten.bp.LocalDateTime

/**
 * Exceptions thrown by await, such as network failures, are not caught here and propagate to the
 * caller.
 */
internal class ApolloMyCarAvailabilityRepository(private val apolloClient: ApolloClient) : MyCarAvailabilityRepository {

    /**
     * The from and to range goes to the server unchanged; nothing here checks that from precedes
     * to.
     */
    override suspend fun fetchAvailability(vehicleId: String, from: LocalDateTime, to: LocalDateTime) =
        apolloClient.query(GetSpecificVehicleAvailabilityQuery(vehicleId, from, to)).await()

    /**
     * Input.fromNullable marks every and until as provided even when they are null, so a null is
     * sent as an explicit null rather than left out of the variables.
     */
    override suspend fun updateAvailability(
        vehicleId: String,
        id: String,
        start: LocalDateTime,
        end: LocalDateTime,
        repeatWeekly: Boolean,
        every: DayOfWeek?,
        until: LocalDateTime?
    ) = apolloClient.mutate(
        UpdateSpecificVehicleUnavailabilityMutation(
            vehicleId,
            id,
            start,
            end,
            repeatWeekly,
            Input.fromNullable(every),
            Input.fromNullable(until)
        )
    ).await()

    override suspend fun fetchWeeklySchedule(vehicleId: String) =
        apolloClient.query(GetGeneralVehicleAvailabilityQuery(vehicleId)).await()

    /**
     * Replaces the whole week in one mutation, so a change to one day still sends the other six as
     * they stand.
     */
    override suspend fun setWeeklySchedule(
        vehicleId: String,
        monday: AvailabilityInput,
        tuesday: AvailabilityInput,
        wednesday: AvailabilityInput,
        thursday: AvailabilityInput,
        friday: AvailabilityInput,
        saturday: AvailabilityInput,
        sunday: AvailabilityInput
    ) = apolloClient.mutate(
        UpdateVehicleGeneralAvailabilityMutation(
            vehicleId,
            monday,
            tuesday,
            wednesday,
            thursday,
            friday,
            saturday,
            sunday
        )
    ).await()

    /**
     * Takes the same fields as the update except id, because it adds a new entry rather than
     * naming an existing one.
     */
    override suspend fun createAvailability(
        vehicleId: String,
        start: LocalDateTime,
        end: LocalDateTime,
        repeatWeekly: Boolean,
        every: DayOfWeek?,
        until: LocalDateTime?
    ) = apolloClient.mutate(
        CreateSpecificVehicleAvailabilityMutation(
            vehicleId,
            start,
            end,
            repeatWeekly,
            Input.fromNullable(every),
            Input.fromNullable(until)
        )
    ).await()

    override suspend fun deleteAvailability(vehicleId: String, id: String) =
        apolloClient.mutate(
            DeleteSpecificVehicleUnavailabilityMutation(
                vehicleId,
                id
            )
        ).await()
}
