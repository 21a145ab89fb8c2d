/*
 * Builds log text with the Zendesk user; the result must be a Success, or the cast throws.
 */
package com.cyrobex.app.account.views

import zendesk.android.ZendeskResult
import zendesk.android.ZendeskUser

class ZendeskUserInfoMessage(private val zendeskLoginResult: ZendeskResult<ZendeskUser, Throwable>) : () -> String {
    override fun invoke(): String = "Zendesk user info: ${(zendeskLoginResult as ZendeskResult.Success).value}"
}
