/*
 * Lazily builds a log message carrying the connection-operations exception's text.
 */
package com.cyrobex.app.renter.views.rentalinprogress

internal class ConnectionExceptionMessage(private val e: Exception) : () -> String {
    override fun invoke(): String {
        return "connectionOperations exception: ${e.message}"
    }
}
