/*
 * Declares the two suspending calls that the status view model uses to read and change a vehicle's
 * platform status. Each returns the raw Apollo response, so callers pick their fields out of data
 * themselves.
 */
package com.cyrobex.app.owner.views.mycar.edit.status

import com.syvito.apollo.Vehicles
import com.syvito.apollo.VehicleStatusQuery
import com.syvito.apollo.VehicleUpdateStatusMutation
import com.syvito.apollo.type.VehicleDitPlatformStatus
import com.syvito.apollo.type.VehicleDitPlatformUnavailableReasons
import com.apollographql.apollo.api.Response
import org.threeten.bp.LocalDateTime

interface MyCarStatusService{
    /**
     * snoozeDateTime must always be given, whatever the status; only the unavailability reason may
     * be null.
     */
    suspend fun updateVehicleStatus(
        vehicle: Vehicles,
        selectedStatus: VehicleDitPlatformStatus,
        snoozeDateTime: LocalDateTime,
        selectedUnavailabilityReason: VehicleDitPlatformUnavailableReasons?
    ): Response<VehicleUpdateStatusMutation.VehicleUpdateStatusData>
    suspend fun fetchVehicleStatus(vehicle: Vehicles?): Response<VehicleStatusQuery.Data>
}
