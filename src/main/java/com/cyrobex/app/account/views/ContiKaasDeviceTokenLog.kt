/*
 * Lazily builds a log line naming the given device token.
 */
package com.cyrobex.app.account.views

class ContiKaasDeviceTokenLog(val token: String) : () -> String { override operator fun invoke() = "getContiKaasDeviceToken: $token" }
