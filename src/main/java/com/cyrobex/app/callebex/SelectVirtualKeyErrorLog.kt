/*
 * Supplies a fixed log message for a failed virtual key selection.
 */
package com.cyrobex.app.callebex

internal object SelectVirtualKeyErrorLog : () -> String {
    override fun invoke(): String {
        return "KAAS getKey selectVirtualKey Error"
    }
}
