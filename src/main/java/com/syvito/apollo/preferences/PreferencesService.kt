/*
 * Session values are persisted in one private SharedPreferences file, each under a fixed key from
 * the companion. Every setter opens an editor, puts one value and calls apply(), which updates the
 * in-memory map at once and writes to disk in the background. Getters read straight from the same
 * SharedPreferences object, so a value is visible as soon as its setter returns. Instances are
 * obtained through getInstance, which the companion gets from its SingletonHolder base given the
 * private constructor.
 */
package com.syvito.apollo.preferences

import android.content.Context
import android.content.SharedPreferences
import app.util.SingletonHolder

class PreferencesService private constructor(private val context: Context) {
    val preferences: SharedPreferences

    init {
        preferences = context.applicationContext.getSharedPreferences(
            KEY_PREFERENCE_FILE,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Driver id, user id and the session-dropped flag can only be written here: no getter in this
     * class reads those three keys.
     */
    fun setFlowDriverId(value: String?) {
        preferences.edit().putString(KEY_FLOW_DRIVER_ID, value).apply()
    }

    fun setFlowUserId(value: String?) {
        preferences.edit().putString(KEY_FLOW_USER_ID, value).apply()
    }

    fun setSessionDropped(isSessionDropped: Boolean) {
        preferences.edit().putBoolean(KEY_IS_SESSION_DROPPED, isSessionDropped).apply()
    }

    /**
     * A missing key reads back as the given default, not null. Passing null to putString removes
     * the key, so writing null also yields the default on the next read.
     */
    var flowPassword: String?
        get() = preferences.getString(KEY_FLOW_PASSWORD, "")
        set(password) {
            preferences.edit().putString(KEY_FLOW_PASSWORD, password).apply()
        }

    var flowUsername: String?
        get() = preferences.getString(KEY_FLOW_USERNAME, "")
        set(username) {
            preferences.edit().putString(KEY_FLOW_USERNAME, username).apply()
        }

    var flowRentalId: String?
        get() = preferences.getString(KEY_FLOW_RENTAL_ID, "")
        set(rentalId) {
            preferences.edit().putString(KEY_FLOW_RENTAL_ID, rentalId).apply()
        }

    var flowVehicleId: String?
        get() = preferences.getString(KEY_FLOW_VEHICLE_ID, "")
        set(rentalId) {
            preferences.edit().putString(KEY_FLOW_VEHICLE_ID, rentalId).apply()
        }

    var accessToken: String?
        get() = preferences.getString(KEY_ACCESS_TOKEN, "")
        set(token) {
            preferences.edit().putString(KEY_ACCESS_TOKEN, token).apply()
        }

    var refreshToken: String?
        get() = preferences.getString(KEY_REFRESH_TOKEN, "")
        set(token) {
            preferences.edit().putString(KEY_REFRESH_TOKEN, token).apply()
        }

    /**
     * Editor.clear() empties the whole preferences file when applied, so this removes every key
     * stored in it, including any not named in the companion.
     */
    fun clear() {
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
        editor.apply()
    }

    companion object :  SingletonHolder<PreferencesService,Context>(::PreferencesService) {
        private const val KEY_PREFERENCE_FILE = "CANetworkPrefs"
        private const val KEY_FLOW_DRIVER_ID = "FlowDriverId"
        private const val KEY_FLOW_USER_ID = "FlowUserId"
        private const val KEY_IS_SESSION_DROPPED = "isSessionDropped"
        private const val KEY_FLOW_PASSWORD = "FlowPassword"
        private const val KEY_FLOW_USERNAME = "FlowUsername"
        private const val KEY_FLOW_RENTAL_ID = "FlowRentalId"
        private const val KEY_FLOW_VEHICLE_ID = "FlowVehicleId"
        private const val KEY_ACCESS_TOKEN = "AccessToken"
        private const val KEY_REFRESH_TOKEN = "RefreshToken"
    }
}
