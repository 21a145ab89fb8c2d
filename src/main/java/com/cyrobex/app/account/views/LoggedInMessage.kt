/*
 * Function object supplying the fixed log text for a successful login.
 */
package com.cyrobex.app.account.views

object LoggedInMessage : () -> String {
    override fun invoke(): String = "User logged in"
}
