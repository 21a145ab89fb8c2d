/*
 * Gives the app typed access to its stored settings by forwarding each property to
 * AppPreferencesService, which owns the raw keys. The object-valued settings (mid-rental due date,
 * the failed CheckSelfieMutation, popular places and recent searches) are stored as Gson JSON text
 * and parsed again on every read. A returned object is therefore a new copy, and changing it
 * persists nothing until it is assigned back.
 */
package com.cyrobex.app.shared.preferences

import android.content.SharedPreferences
import com.syvito.apollo.CheckSelfieMutation
import com.google.gson.Gson
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.shared.location.PopularPlacesList
import com.cyrobex.app.shared.location.RecentSearchList
import org.threeten.bp.LocalDateTime
import app.util.SingletonHolder

/**
 * The constructor is private, so instances come only through the companion, which is given a
 * SharedPreferences.
 */
class AppPreferencesRepo private constructor(sharedPreferences: SharedPreferences) {
    /**
     * Built from the same SharedPreferences, so this class and the service read and write one
     * store.
     */
    private val service = AppPreferencesService.getInstance(sharedPreferences)

    /**
     * Removes every key in the store, so later reads return the service defaults: not-logged-in
     * account, both damage-report flags true, other flags false, strings null.
     */
    fun clear() {
        service.clear()
    }

    fun clearMidRentalNewDeviceLogin() {
        isMidRentalNewDeviceLogin = false
    }

    /**
     * Makes four separate writes; a null due date or selfie is written as the JSON text "null",
     * which Gson parses back to null.
     */
    fun resetMidRental() {
        midRentalDueDate = null
        isMidRentalCompleted = true
        isMidRentalNewDeviceLogin = false
        midRentalFailedBase64 = null
    }

    var accountType: AccountType
        get() = service.accountType
        set(value) {
            service.accountType = value
        }

    var isMyBookingsReportDamageMessage: Boolean
        get() = service.isMyBookingsReportDamageMessage
        set(value) {
            service.isMyBookingsReportDamageMessage = value
        }

    var isMyCarsReportDamageMessage: Boolean
        get() = service.isMyCarsReportDamageMessage
        set(value) {
            service.isMyCarsReportDamageMessage = value
        }

    var isIgnoreAccountTypeChanged: Boolean
        get() = service.isIgnoreAccountTypeChanged
        set(value) {
            service.isIgnoreAccountTypeChanged = value
        }

    /**
     * Whether signing in offers the notification permission (SignInSmsFragment asks it): no
     * setting of the app turns the offer off, so it stays on.
     */
    fun isNotificationPromptEnabled(): Boolean = true

    var isMidRentalCompleted: Boolean
        get() = service.isMidRentalCompleted
        set(value) {
            service.isMidRentalCompleted = value
        }

    /**
     * When the key is absent, the service returns null and Gson's fromJson returns null for null
     * input, so the getter yields null.
     */
    var midRentalDueDate: LocalDateTime?
        get() = Gson().fromJson(service.midRentalDueDate, LocalDateTime::class.java)
        set(value) {
            service.midRentalDueDate = Gson().toJson(value)
        }

    /**
     * Holds a whole CheckSelfieMutation serialized to JSON, not a raw string.
     */
    var midRentalFailedBase64: CheckSelfieMutation?
        get() = Gson().fromJson(service.midRentalFailedBase64, CheckSelfieMutation::class.java)
        set(value) {
            service.midRentalFailedBase64 = Gson().toJson(value)
        }

    var isMidRentalNewDeviceLogin: Boolean
        get() = service.isMidRentalNewDeviceLogin
        set(value) {
            service.isMidRentalNewDeviceLogin = value
        }

    var otaDeviceToken: String?
        get() = service.otaDeviceToken
        set(value) {
            service.otaDeviceToken = value
        }

    var popularPlaces: PopularPlacesList?
        get() = Gson().fromJson(service.popularPlacesList, PopularPlacesList::class.java)
        set(value) {
            service.popularPlacesList = Gson().toJson(value)
        }

    var registerProfilePicture: String?
        get() = service.registerProfilePicture
        set(value) {
            service.registerProfilePicture = value
        }

    var isUnsupportedDevice: Boolean
        get() = service.isUnsupportedDevice
        set(value) {
            service.isUnsupportedDevice = value
        }

    var savedState: String?
        get() = service.savedState
        set(value) {
            service.savedState = value
        }

    var recentSearches: RecentSearchList?
        get() {
            // A fresh list is parsed on every access, so the filtering below never changes what is
            // stored.
            val searchList: RecentSearchList? = Gson().fromJson(service.recentSearchesList, RecentSearchList::class.java)
            // Filters the stored searches by their start date compared with now
            searchList?.let {
                // isAfter is strict, so a search starting exactly now is dropped; a search that
                // started yesterday stays in storage but is left out of the result.
                searchList.recentSearches = it.recentSearches.filter { recentSearch ->
                    recentSearch.startDate.isAfter(LocalDateTime.now())
                }.toMutableList()
            }
            return searchList
        }
        set(value) {
            service.recentSearchesList = Gson().toJson(value)
        }

    /**
     * Passes the private constructor to SingletonHolder, which hands out instances for a given
     * SharedPreferences.
     */
    companion object : SingletonHolder<AppPreferencesRepo, SharedPreferences>(::AppPreferencesRepo)
}
