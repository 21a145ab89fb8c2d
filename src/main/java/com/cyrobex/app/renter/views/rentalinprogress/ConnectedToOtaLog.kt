/*
 * Supplies a fixed log message for a completed connection.
 */
package com.cyrobex.app.renter.views.rentalinprogress

object ConnectedToOtaLog : Function0<String> {
  override operator fun invoke(): String = "connected to OTA device"
}
