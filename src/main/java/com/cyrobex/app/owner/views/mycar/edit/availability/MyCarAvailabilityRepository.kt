/*
 * Declares the data access that the car availability screens depend on. Dated entries for a
 * vehicle can be listed over a time range, created, edited and deleted, while the weekly schedule
 * is read and written as a whole. Every method suspends and returns the raw Apollo Response, so
 * GraphQL errors arrive inside it for the caller to check.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability

import app.input.AvailabilityInput
import com.syvito.apollo.CreateSpecificVehicleAvailabilityMutation
import com.syvito.apollo.DeleteSpecificVehicleUnavailabilityMutation
import com.syvito.apollo.GetGeneralVehicleAvailabilityQuery
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.syvito.apollo.UpdateSpecificVehicleUnavailabilityMutation
import com.syvito.apollo.UpdateVehicleGeneralAvailabilityMutation
import com.syvito.apollo.type.DayOfWeek
import com.apollographql.apollo.api.Response
import org.threeten.bp.LocalDateTime

interface MyCarAvailabilityRepository {
    suspend fun fetchAvailability(vehicleId: String, from: LocalDateTime, to: LocalDateTime): Response<GetSpecificVehicleAvailabilityQuery.Data>
    /**
     * id names the existing entry to change; start, end and repeatWeekly are always sent, and only
     * every and until may be null.
     */
    suspend fun updateAvailability(vehicleId: String, id: String, start: LocalDateTime, end: LocalDateTime, repeatWeekly: Boolean, every: DayOfWeek?, until: LocalDateTime?): Response<UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData>
    suspend fun fetchWeeklySchedule(vehicleId: String): Response<GetGeneralVehicleAvailabilityQuery.Data>
    /**
     * All seven days are required parameters, so the schedule is always written as a complete
     * week.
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
    ): Response<UpdateVehicleGeneralAvailabilityMutation.Data>
    suspend fun createAvailability(vehicleId: String, start: LocalDateTime, end: LocalDateTime, repeatWeekly: Boolean, every: DayOfWeek?, until: LocalDateTime?): Response<CreateSpecificVehicleAvailabilityMutation.Data>
    /**
     * Both the vehicle id and the entry id are needed to remove a single dated entry.
     */
    suspend fun deleteAvailability(vehicleId: String, id: String): Response<DeleteSpecificVehicleUnavailabilityMutation.Data>
}
