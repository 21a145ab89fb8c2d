package com.cyrobex.app.owner.views.mycar.edit.availability

import app.input.AvailabilityInput
import c6.a_2
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CreateSpecificVehicleAvailabilityMutation
import com.syvito.apollo.DeleteSpecificVehicleUnavailabilityMutation
import com.syvito.apollo.GetGeneralVehicleAvailabilityQuery
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.syvito.apollo.UpdateSpecificVehicleUnavailabilityMutation
import com.syvito.apollo.UpdateVehicleGeneralAvailabilityMutation
import com.syvito.apollo.type.DayOfWeek
import d6.i_2
import org.threeten.bp.LocalDateTime

/**
 * Each method sends one generated operation and suspends in await; failures from await reach the
 * caller unchanged, with no retry or mapping here.
 */
internal class ApolloMyCarAvailabilityRepository(private val apolloClient: a_2) : MyCarAvailabilityRepository {

    /**
     * from and to pass through unchanged; the caller picks the range.
     */
    override suspend fun fetchAvailability(vehicleId: String, from: LocalDateTime, to: LocalDateTime) =
        apolloClient.e(GetSpecificVehicleAvailabilityQuery(vehicleId = vehicleId, from = from, to = to)).await()

    /**
     * The entry id travels as unavailabilityId; the other fields match createAvailability.
     */
    override suspend fun updateAvailability(
        vehicleId: String,
        id: String,
        start: LocalDateTime,
        end: LocalDateTime,
        repeatWeekly: Boolean,
        every: DayOfWeek?,
        until: LocalDateTime?
    ) = apolloClient.c(
        UpdateSpecificVehicleUnavailabilityMutation(
            vehicleId = vehicleId,
            unavailabilityId = id,
            start = start,
            end = end,
            repeatWeekly = repeatWeekly,
            every = i_2.c(every),
            repeatUntil = i_2.c(until)
        )
    ).await()

    override suspend fun fetchWeeklySchedule(vehicleId: String) =
        apolloClient.e(GetGeneralVehicleAvailabilityQuery(vehicleId = vehicleId)).await()

    /**
     * All seven days share one type, so swapped arguments still compile but save the wrong day;
     * each name maps to its short field, monday to mon.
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
    ) = apolloClient.c(
        UpdateVehicleGeneralAvailabilityMutation(
            vehicleId = vehicleId,
            mon = monday,
            tues = tuesday,
            wed = wednesday,
            thurs = thursday,
            fri = friday,
            sat = saturday,
            sun = sunday
        )
    ).await()

    override suspend fun createAvailability(
        vehicleId: String,
        start: LocalDateTime,
        end: LocalDateTime,
        repeatWeekly: Boolean,
        every: DayOfWeek?,
        until: LocalDateTime?
    ) = apolloClient.c(
        CreateSpecificVehicleAvailabilityMutation(
            vehicleId = vehicleId,
            start = start,
            end = end,
            repeatWeekly = repeatWeekly,
            every = i_2.c(every),
            repeatUntil = i_2.c(until)
        )
    ).await()

    /**
     * Deleting needs only the vehicle and entry ids; nothing else about the entry is sent.
     */
    override suspend fun deleteAvailability(vehicleId: String, id: String) =
        apolloClient.c(
            DeleteSpecificVehicleUnavailabilityMutation(
                vehicleId = vehicleId,
                unavailabilityId = id
            )
        ).await()
}
