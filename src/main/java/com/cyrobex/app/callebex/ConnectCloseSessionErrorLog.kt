/*
 * Builds a log message for a closeSession failure, embedding the thrown exception's text.
 */
package com.cyrobex.app.callebex

internal class ConnectCloseSessionErrorLog(private val throwable: Throwable) : () -> String {
    override fun invoke(): String {
        return "KAAS SDK connect closeSession $throwable"
    }
}
