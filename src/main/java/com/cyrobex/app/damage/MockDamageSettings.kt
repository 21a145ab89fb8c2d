/*
 * Returns fixed and generated values for the damage flows, chosen by ConditionReportType. A single
 * activity id is created from the current time and stored in private shared preferences. The
 * rental, parking and owner getters all return that same id for the types they accept, and null
 * for any other type. clearPreferences removes the stored id, so the next request creates a new
 * one.
 */
package com.cyrobex.app.damage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object MockDamageSettings : KoinComponent {

    /**
     * Resolved from Koin when the object is first used, so Koin must already be started at that
     * point.
     */
    private val context: Context = get()

    fun clearPreferences() {
        getPreferences().edit {
            clear()
        }
    }

    fun getVehicleId(): String {
        return "MOCK_VEHICLE_ID"
    }

    fun getRentalActivityId(conditionReportType: ConditionReportType): String? {
        return when (conditionReportType) {
            ConditionReportType.RENTAL_PICKUP -> getOrCreateActivityId()
            ConditionReportType.RENTAL_RETURN -> getOrCreateActivityId()
            else -> null
        }
    }

    fun getParkingActivityId(conditionReportType: ConditionReportType): String? {
        return when (conditionReportType) {
            ConditionReportType.PARKING_DROPOFF -> getOrCreateActivityId()
            ConditionReportType.PARKING_COLLECT -> getOrCreateActivityId()
            else -> null
        }
    }

    fun getOwnerActivityId(conditionReportType: ConditionReportType): String? {
        return when (conditionReportType) {
            ConditionReportType.OWNER -> getOrCreateActivityId()
            else -> null
        }
    }

    fun getDefaultReportType(): ConditionReportType {
        return ConditionReportType.RENTAL_PICKUP
    }

    /**
     * Only the two parking report types have a phase; every other type gives null.
     */
    fun getParkingPhase(conditionReportType: ConditionReportType): ParkingPhase? {
        return when (conditionReportType) {
            ConditionReportType.PARKING_DROPOFF -> ParkingPhase.DROPOFF
            ConditionReportType.PARKING_COLLECT -> ParkingPhase.COLLECT
            else -> null
        }
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences("MOCK_DAMAGE_PREFERENCES", Context.MODE_PRIVATE)
    }

    /**
     * The first call stores an id such as "MOCK_ACTIVITY_ID-" followed by the epoch millis. Later
     * calls read the stored value back until the preferences are cleared.
     */
    private fun getOrCreateActivityId(): String {
        val preferences = getPreferences()
        var activityId = preferences.getString("MOCK_ACTIVITY_ID", null)
        if (activityId == null) {
            activityId = "MOCK_ACTIVITY_ID-${System.currentTimeMillis()}"
            // The edit extension applies the change asynchronously by default, but the id is
            // returned right away either way.
            preferences.edit {
                putString("MOCK_ACTIVITY_ID", activityId)
            }
        }
        return activityId
    }
}
