package com.cyrobex.app.callebex

/**
 * Warning text for an unsuccessful OpenSessionResult, e.g. "token length: 32".
 */
internal class AuthErrorApiMessage(private val token: String) : () -> String {
    override fun invoke(): String {
        // The token is a credential; only its length is logged
        return "AUTHENTICATE KAAS SDK ERROR Api error: token length: ${token.length}"
    }

}
