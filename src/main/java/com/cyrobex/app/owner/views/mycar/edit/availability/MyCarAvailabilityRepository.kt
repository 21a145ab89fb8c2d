package com.cyrobex.app.owner.views.mycar.edit.availability

import app.input.AvailabilityInput
import com.syvito.apollo.CreateSpecificVehicleAvailabilityMutation
import com.syvito.apollo.DeleteSpecificVehicleUnavailabilityMutation
import com.syvito.apollo.GetGeneralVehicleAvailabilityQuery
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.syvito.apollo.UpdateSpecificVehicleUnavailabilityMutation
import com.syvito.apollo.UpdateVehicleGeneralAvailabilityMutation
import com.syvito.apollo.type.DayOfWeek
import d6.o_2
import org.threeten.bp.LocalDateTime

/**
 * Every call suspends and must run in a coroutine; each result is typed on the matching generated
 * operation's data.
 */
internal interface MyCarAvailabilityRepository {
    suspend fun fetchAvailability(vehicleId: String, from: LocalDateTime, to: LocalDateTime): o_2<GetSpecificVehicleAvailabilityQuery.Data>
    /**
     * id names one existing entry of the vehicle; every and until may be null.
     */
    suspend fun updateAvailability(vehicleId: String, id: String, start: LocalDateTime, end: LocalDateTime, repeatWeekly: Boolean, every: DayOfWeek?, until: LocalDateTime?): o_2<UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData>
    suspend fun fetchWeeklySchedule(vehicleId: String): o_2<GetGeneralVehicleAvailabilityQuery.Data>
    /**
     * All seven days are required, so changing one day still means sending the whole week.
     */
    suspend fun setWeeklySchedule(
        vehicleId: String,
        monday: AvailabilityInput,
        tuesday: AvailabilityInput,
        wednesday: AvailabilityInput,
        thursday: AvailabilityInput,
        friday: AvailabilityInput,
        saturday: AvailabilityInput,
        sunday: AvailabilityInput
    ): o_2<UpdateVehicleGeneralAvailabilityMutation.Data>
    suspend fun createAvailability(vehicleId: String, start: LocalDateTime, end: LocalDateTime, repeatWeekly: Boolean, every: DayOfWeek?, until: LocalDateTime?): o_2<CreateSpecificVehicleAvailabilityMutation.Data>
    suspend fun deleteAvailability(vehicleId: String, id: String): o_2<DeleteSpecificVehicleUnavailabilityMutation.Data>
}
