/*
 * Supplies a fixed log message reporting that a session closed successfully.
 */
package com.cyrobex.app.callebex

internal object CloseSessionSuccessLog : () -> String {
    override fun invoke(): String {
        return "KAAS SDK successfully closed the session"
    }
}
