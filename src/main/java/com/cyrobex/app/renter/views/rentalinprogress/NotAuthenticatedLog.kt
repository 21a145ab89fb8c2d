package com.cyrobex.app.renter.views.rentalinprogress

/**
 * Message supplier for the unauthenticated path before authenticateCalleBex runs.
 */
object NotAuthenticatedLog : Function0<String> {
  override operator fun invoke(): String = "Access device is not authenticated calling authenticateCalleBex"
}
