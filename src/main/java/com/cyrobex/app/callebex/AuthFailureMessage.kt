package com.cyrobex.app.callebex

/**
 * Prints "null" in place of the message when the throwable has none.
 */
internal class AuthFailureMessage(private val throwable: Throwable, private val token: String) :
    () -> String {
    override fun invoke(): String {
        // The token is a credential; only its length is logged
        return "AUTHENTICATE KAAS SDK ERROR Api error: ${throwable.message} token length: ${token.length}"
    }

}
