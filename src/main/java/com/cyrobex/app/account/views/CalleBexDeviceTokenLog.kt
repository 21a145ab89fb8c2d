/*
 * Lazily builds a log line naming the given token, which may be null.
 */
package com.cyrobex.app.account.views

class CalleBexDeviceTokenLog(private val token: String?): () -> String {
    override fun invoke(): String {
        return "getCalleBexDeviceToken: $token"
    }
}
