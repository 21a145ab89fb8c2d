/*
 * Supplies a fixed log message for a failed key fetch.
 */
package com.cyrobex.app.callebex

internal object GetKeyFallbackErrorLog : () -> String {
    override fun invoke(): String {
        return "KAAS getKey Error"
    }
}
