/*
 * Supplies a log message quoting the given id each time it is invoked.
 */
package com.cyrobex.app.renter.views.rentalinprogress

class KeyOrVehicleIdMessage(private val keyOrVehicleId: String) :
    () -> String {
    override fun invoke(): String = "keyOrVehicleId after ripPreferencesRepo check: $keyOrVehicleId"
}
