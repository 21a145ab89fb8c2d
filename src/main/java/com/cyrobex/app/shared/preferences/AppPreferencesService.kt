/*
 * Stores each app setting under its own string key in one SharedPreferences. Every property setter
 * opens an editor, puts one value and calls apply, which updates the in-memory values at once and
 * writes to disk in the background. Getters supply a default when a key is absent: true for the
 * two damage-report message flags, false for the other flags, null for the strings, and the
 * not-logged-in account type. Only plain strings and booleans live here; AppPreferencesRepo adds
 * the JSON parsing for the string fields that hold objects.
 */
package com.cyrobex.app.shared.preferences

import android.content.SharedPreferences
import com.cyrobex.app.account.views.AccountType
import app.util.SingletonHolder

/**
 * The constructor is private, so the companion is the only way to get an instance.
 */
class AppPreferencesService private constructor(private val preferences: SharedPreferences) {
    /**
     * Clears all keys in this preferences file, not just the ones this class names.
     */
    fun clear() {
        with (preferences.edit()) {
            clear()
            apply()
            apply()
        }
    }

    var accountType: AccountType
        get() {
            // The default is never null and the setter never stores null, so the !! below cannot
            // hit a missing value.
            val text = preferences.getString("AccountType", AccountType.NOTLOGGEDIN.toString())
            return AccountType.fromString(text!!)
        }
        set(value) {
            with(preferences.edit()) {
                // Stored as value.toString(), so reading back depends on AccountType.fromString
                // accepting that same text.
                putString("AccountType", value.toString())
                apply()
            }
        }

    /**
     * Defaults to true when never written, like the cars flag below; every other flag defaults to
     * false.
     */
    var isMyBookingsReportDamageMessage: Boolean
        get() = preferences.getBoolean("myBookingsReportDamageMessage", true)
        set(value) {
            with(preferences.edit()) {
                putBoolean("myBookingsReportDamageMessage", value)
                apply()
            }
        }

    var isMyCarsReportDamageMessage: Boolean
        get() = preferences.getBoolean("myCarsReportDamageMessage", true)
        set(value) {
            with(preferences.edit()) {
                putBoolean("myCarsReportDamageMessage", value)
                apply()
            }
        }

    var isIgnoreAccountTypeChanged: Boolean
        get() = preferences.getBoolean("IgnoreAccountTypeChanged", false)
        set(value) {
            with(preferences.edit()) {
                putBoolean("IgnoreAccountTypeChanged", value)
                apply()
            }
        }

    var isMidRentalCompleted: Boolean
        get() = preferences.getBoolean("midRentalCompleted", false)
        set(value) {
            with(preferences.edit()) {
                putBoolean("midRentalCompleted", value)
                apply()
            }
        }

    /**
     * Receives JSON text from AppPreferencesRepo, never a date object, so the format depends
     * entirely on Gson.
     */
    var midRentalDueDate: String?
        get() = preferences.getString("midRentalDueDate", null)
        set(value) {
            with(preferences.edit()) {
                putString("midRentalDueDate", value)
                apply()
            }
        }

    var midRentalFailedBase64: String?
        get() = preferences.getString("midRentalFailedBase64", null)
        set(value) {
            with(preferences.edit()) {
                putString("midRentalFailedBase64", value)
                apply()
            }
        }

    var isMidRentalNewDeviceLogin: Boolean
        get() = preferences.getBoolean("midRentalNewDeviceLogin", false)
        set(value) {
            with(preferences.edit()) {
                putBoolean("midRentalNewDeviceLogin", value)
                apply()
            }
        }

    /**
     * Android treats putString with a null value as removing the key, so writing null makes the
     * getter return its null default again.
     */
    var otaDeviceToken: String?
        get() = preferences.getString("otaDeviceToken", null)
        set(value) {
            with(preferences.edit()) {
                putString("otaDeviceToken", value)
                apply()
            }
        }

    var popularPlacesList: String?
        get() = preferences.getString("popularPlacesList", null)
        set(value) {
            with(preferences.edit()) {
                putString("popularPlacesList", value)
                apply()
            }
        }

    var recentSearchesList: String?
        get() = preferences.getString("recentSearchesList", null)
        set(value) {
            with(preferences.edit()) {
                putString("recentSearchesList", value)
                apply()
            }
        }

    var registerProfilePicture: String?
        get() = preferences.getString("registerProfilePicture", null)
        set(value) {
            with(preferences.edit()) {
                putString("registerProfilePicture", value)
                apply()
            }
        }

    /**
     * Stays false until some caller explicitly writes true.
     */
    var isUnsupportedDevice: Boolean
        get() = preferences.getBoolean("unsupportedDevice", false)
        set(value) {
            with(preferences.edit()) {
                putBoolean("unsupportedDevice", value)
                apply()
            }
        }

    /**
     * Kept as an opaque string; this class neither parses it nor checks it.
     */
    var savedState: String?
        get() = preferences.getString("savedState", null)
        set(value) {
            with(preferences.edit()) {
                putString("savedState", value)
                apply()
            }
        }

    /**
     * Passes the private constructor to SingletonHolder, which builds instances from a
     * SharedPreferences.
     */
    companion object : SingletonHolder<AppPreferencesService, SharedPreferences>(::AppPreferencesService)
}
