/*
 * Builds a disconnect log message; a null flag is printed as "null".
 */
package com.cyrobex.app.callebex

internal class DisconnectResultLog(private val isDisconnected: Boolean?) : () -> String {
    override fun invoke(): String {
        return "KAAS SDK successfully disconnected $isDisconnected"
    }
}
