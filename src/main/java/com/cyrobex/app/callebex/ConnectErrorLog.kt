/*
 * Builds a log message for a connect stream error, embedding the throwable's text.
 */
package com.cyrobex.app.callebex

internal class ConnectErrorLog(private val throwable: Throwable) : () -> String {
    override fun invoke(): String {
        return "KAAS SDK connect subscribe error $throwable"
    }
}
