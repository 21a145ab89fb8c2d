/*
 * Supplies a fixed log message for a failed key fetch.
 */
package com.cyrobex.app.callebex

internal object GetKeyErrorLog : () -> String {
    override fun invoke(): String {
        return "KAAS getKey Error"
    }
}
