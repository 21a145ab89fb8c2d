/*
 * Builds log text for a failed Zendesk login; the cast throws ClassCastException if given a
 * Success.
 */
package com.cyrobex.app.account.views

import zendesk.android.ZendeskResult
import zendesk.android.ZendeskUser

class ZendeskLoginFailureMessage(private val zendeskLoginResult: ZendeskResult<ZendeskUser, Throwable>) : () -> String {
    override fun invoke(): String = "Zendesk Login Failed ${(zendeskLoginResult as ZendeskResult.Failure).error}"
}
