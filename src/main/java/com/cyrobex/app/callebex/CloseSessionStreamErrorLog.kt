/*
 * Supplies a fixed log message for a stream error while closing a session.
 */
package com.cyrobex.app.callebex

internal object CloseSessionStreamErrorLog : () -> String {
    override fun invoke(): String {
        return "KAAS SDK closing session:An error occurred during the stream"
    }
}
