/*
 * Keeps rental-in-progress fields as separate key/value entries in one app-private
 * SharedPreferences file, with one instance per process obtained through SingletonHolder. Each
 * setter opens its own editor and commits with apply, so saving a full rental issues one write per
 * field. Getters return null, 0f or false for keys that were never written or were removed. clear
 * empties the whole file.
 */
package com.cyrobex.app.renter.preferences

import android.content.Context
import android.content.SharedPreferences
import app.util.SingletonHolder

class RipPreferencesService private constructor(private val context: Context) {

    companion object : SingletonHolder<RipPreferencesService, Context>(::RipPreferencesService)

    /**
     * The file name is fixed, so every instance and every call reads and writes the same store.
     * MODE_PRIVATE limits access to this app.
     */
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("CARentalInProgressPrefs", Context.MODE_PRIVATE)

    fun setVehicleImage(vehicleImage: String?) {
        val editor = prefs.edit()
        /**
         * With SharedPreferences, putString with null removes the key, so the getter then returns
         * its default of null.
         */
        editor.putString("vehicleImage", vehicleImage)
        /**
         * apply updates the in-memory map at once and writes to disk in the background. A getter
         * called right afterwards already sees the new value.
         */
        editor.apply()
    }

    fun getVehicleImage(): String? {
        return prefs.getString("vehicleImage", null)
    }

    fun setVehicleRegistration(vehicleRegistration: String?) {
        val editor = prefs.edit()
        editor.putString("vehicleRegistration", vehicleRegistration)
        editor.apply()
    }

    fun getVehicleRegistration(): String? {
        return prefs.getString("vehicleRegistration", null)
    }

    fun setVehicleFuel(vehicleFuel: String?) {
        val editor = prefs.edit()
        editor.putString("vehicleFuel", vehicleFuel)
        editor.apply()
    }

    fun getVehicleFuel(): String? {
        return prefs.getString("vehicleFuel", null)
    }

    fun setVehicleFuelLevelAtStart(fuelLevel: Float) {
        val editor = prefs.edit()
        editor.putFloat("vehicleFuelLevelAtStart", fuelLevel)
        editor.apply()
    }

    fun getVehicleFuelLevelAtStart(): Float {
        // The 0f default means an unset level reads the same as a stored level of zero.
        return prefs.getFloat("vehicleFuelLevelAtStart", 0f)
    }

    fun setRentalStart(rentalStart: String?) {
        val editor = prefs.edit()
        editor.putString("rentalStart", rentalStart)
        editor.apply()
    }

    fun getRentalStart(): String? {
        return prefs.getString("rentalStart", null)
    }

    fun setRentalEnd(rentalEnd: String?) {
        val editor = prefs.edit()
        editor.putString("rentalEnd", rentalEnd)
        editor.apply()
    }

    fun getRentalEnd(): String? {
        return prefs.getString("rentalEnd", null)
    }

    fun isContiKaas(): Boolean {
        // Key spellings mix styles, and the stored data depends on them exactly. Renaming a key
        // makes values saved earlier read back as the default.
        return prefs.getBoolean("IS_CONTI_KAAS", false)
    }

    fun setContiKaas(isContiKaas: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("IS_CONTI_KAAS", isContiKaas)
        editor.apply()
    }

    fun getContiVehicleId(): String? {
        return prefs.getString("CONTI_VEHICLE_ID", null)
    }

    fun setContiVehicleId(value: String?) {
        val editor = prefs.edit()
        editor.putString("CONTI_VEHICLE_ID", value)
        editor.apply()
    }

    fun setFuelLevelCaptured(isFuelLevelCaptured: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("FUEL_LEVEL_CAPTURED", isFuelLevelCaptured)
        editor.apply()
    }

    fun isFuelLevelCaptured(): Boolean {
        return prefs.getBoolean("FUEL_LEVEL_CAPTURED", false)
    }

    fun setId(id: String?) {
        val editor = prefs.edit()
        editor.putString("id", id)
        editor.apply()
    }

    fun getId(): String? {
        return prefs.getString("id", null)
    }

    fun setMileageCaptured(isMileageCaptured: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("MILEAGE_CAPTURED", isMileageCaptured)
        editor.apply()
    }

    fun isMileageCaptured(): Boolean {
        return prefs.getBoolean("MILEAGE_CAPTURED", false)
    }

    fun setOtaKeyId(otaKeyId: String?) {
        val editor = prefs.edit()
        editor.putString("OTA_KEY_ID", otaKeyId)
        editor.apply()
    }

    fun getOtaKeyId(): String? {
        return prefs.getString("OTA_KEY_ID", null)
    }

    fun setRenterFirstName(firstName: String?) {
        val editor = prefs.edit()
        editor.putString("RENTER_FIRST_NAME", firstName)
        editor.apply()
    }

    fun getRenterFirstName(): String? {
        return prefs.getString("RENTER_FIRST_NAME", null)
    }

    fun setRenterLastName(lastName: String?) {
        val editor = prefs.edit()
        editor.putString("RENTER_LAST_NAME", lastName)
        editor.apply()
    }

    fun getRenterLastName(): String? {
        return prefs.getString("RENTER_LAST_NAME", null)
    }

    /**
     * Removes every key in this file, not just the ones set through this class.
     */
    fun clear() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
        editor.apply()
    }
}
