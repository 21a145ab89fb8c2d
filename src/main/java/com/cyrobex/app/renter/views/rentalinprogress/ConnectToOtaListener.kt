/*
 * Logs each connection callback value and resets the view model's state when it reports
 * disconnected.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import logging.ErrorReporter

class ConnectToOtaListener(private val model: RentalInProgressViewModel) :
    Function1<Boolean, Unit> {

  override fun invoke(disconnected: Boolean) {
    ErrorReporter.logMessage { "connect listener $disconnected" }
    if (disconnected)
      model.resetState()
  }
}
