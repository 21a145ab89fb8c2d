/*
 * Supplies a fixed log message for a failure while closing a session.
 */
package com.cyrobex.app.callebex

internal object CloseSessionErrorLog : () -> String {
    override fun invoke(): String {
        return "KAAS SDK something wrong with the closing session"
    }
}
