/*
 * Sends vehicle-status changes and status lookups to a GraphQL backend through an ApolloClient, as
 * the MyCarStatusService implementation. Each method builds one Apollo operation keyed by the
 * vehicle id and suspends on await until the response arrives.
 */
package com.cyrobex.app.owner.views.mycar.edit.status

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.VehicleStatusQuery
import com.syvito.apollo.VehicleUpdateStatusMutation
import com.syvito.apollo.Vehicles
import com.syvito.apollo.type.VehicleDitPlatformStatus
import com.syvito.apollo.type.VehicleDitPlatformUnavailableReasons
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ApolloVehicleStatusRepository(
    private val apolloClient: ApolloClient
) : MyCarStatusService {
    /**
     * Returns the awaited mutation response. The unavailability reason is passed through
     * unchanged, including null; snoozeDateTime is sent as ISO_LOCAL_DATE_TIME only for SNOOZED,
     * and every other status sends an empty string.
     */
    override suspend fun updateVehicleStatus(
        vehicle: Vehicles,
        selectedStatus: VehicleDitPlatformStatus,
        snoozeDateTime: LocalDateTime,
        selectedUnavailabilityReason: VehicleDitPlatformUnavailableReasons?
    ) = apolloClient.mutate(
        VehicleUpdateStatusMutation
            .builder()
            .setStatus(selectedStatus)
            .setVehicleDitPlatformUnavailableReasons(
                selectedUnavailabilityReason
            )
            .setSnoozedUntil(
                if (selectedStatus == VehicleDitPlatformStatus.SNOOZED)
                    snoozeDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                else
                    ""
            )
            .setVehicleId(vehicle.id)
            .build()
    ).await()

    /**
     * A null vehicle still runs the query, with an empty id.
     */
    override suspend fun fetchVehicleStatus(vehicle: Vehicles?) = apolloClient.query(
        VehicleStatusQuery(vehicle?.id ?: "")
    ).await()
}
