package com.cyrobex.app.callebex

/**
 * Info text for an opened session, e.g. "token length: 32".
 */
internal class AuthInitMessage(private val token: String) : () -> String {
    override fun invoke(): String {
        // The token is a credential; only its length is logged
        return "KAAS SDK init, token length: ${token.length}"
    }

}
