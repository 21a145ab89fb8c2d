/*
 * Logs every connection result, then calls onConnected on the view model only when the result is
 * true; a false result is only logged.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import logging.ErrorReporter

internal class ConnectionOperationsCallback(private val model: RentalInProgressViewModel) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        ErrorReporter.logMessage(ConnectionOperationsLog(p1))
        if (p1) {
            model.onConnected()
        }
    }
}
