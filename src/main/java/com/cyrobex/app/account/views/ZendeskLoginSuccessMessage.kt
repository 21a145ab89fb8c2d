/*
 * Function object supplying the fixed log text for a successful Zendesk login.
 */
package com.cyrobex.app.account.views

object ZendeskLoginSuccessMessage : () -> String {
    override fun invoke(): String = "Zendesk Login Successful"
}
