/*
 * Builds a log line from the held exception's message, which prints as null when absent.
 */
package com.cyrobex.app.renter.views.rentalinprogress

class AuthenticateExceptionLog(private val e: Exception) : Function0<String> {
  override operator fun invoke(): String =
      "authenticateWithAndConnectToCalleBex exception: ${e.message}"
}
