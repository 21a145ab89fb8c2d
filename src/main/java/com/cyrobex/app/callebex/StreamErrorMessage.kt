/*
 * Log text that appends the exception's message; a null message prints as "null".
 */
package com.cyrobex.app.callebex

internal class StreamErrorMessage(private val e: Exception) : () -> String {
    override fun invoke(): String {
        return "Vehicle data streaming error: ${e.message}"
    }

}
