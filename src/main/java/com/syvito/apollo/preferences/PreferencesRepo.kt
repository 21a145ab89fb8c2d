/*
 * Stored session values (flow identifiers, credentials, tokens and a session-dropped flag) are
 * exposed as properties and methods, and every getter, setter and clear call is forwarded
 * unchanged to PreferencesService, which does the actual reads and writes.
 */
package com.syvito.apollo.preferences

import android.content.Context
import app.util.SingletonHolder

class PreferencesRepo private constructor(private val context: Context) {

    /**
     * Resolved once at construction from the same context, and every member below delegates to it,
     * so reads return the service's defaults and writes land in its preferences file.
     */
    val service = PreferencesService.getInstance(context)

    fun setFlowDriverId(value: String?) {
        service.setFlowDriverId(value)
    }

    fun setFlowUserId(value: String?) {
        service.setFlowUserId(value)
    }

    fun setSessionDropped(value: Boolean) {
        service.setSessionDropped(value)
    }

    var flowPassword: String?
        get() = service.flowPassword
        set(value) {
            service.flowPassword = value
        }

    var flowUsername: String?
        get() = service.flowUsername
        set(value) {
            service.flowUsername = value
        }

    var flowRentalId: String?
        get() = service.flowRentalId
        set(value) {
            service.flowRentalId = value
        }

    var flowVehicleId: String?
        get() = service.flowVehicleId
        set(value) {
            service.flowVehicleId = value
        }

    var accessToken: String?
        get() = service.accessToken
        set(value) {
            service.accessToken = value
        }

    var refreshToken: String?
        get() = service.refreshToken
        set(value) {
            service.refreshToken = value
        }

    fun clear() {
        service.clear()
    }

    companion object :  SingletonHolder<PreferencesRepo,Context>(::PreferencesRepo)
}
