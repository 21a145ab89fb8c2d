/*
 * Supplies a fixed log message marking a key fetch.
 */
package com.cyrobex.app.callebex

internal object GetKeyLog : () -> String {
    override fun invoke(): String {
        return "getKey"
    }
}
