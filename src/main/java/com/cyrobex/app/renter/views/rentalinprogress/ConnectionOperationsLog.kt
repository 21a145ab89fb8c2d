/*
 * Builds the connect listener log line with the flag, e.g. "connect listener true".
 */
package com.cyrobex.app.renter.views.rentalinprogress

class ConnectionOperationsLog(
  private val disconnected: Boolean
) : Function0<String> {
  override operator fun invoke(): String = "connect listener $disconnected"
}
