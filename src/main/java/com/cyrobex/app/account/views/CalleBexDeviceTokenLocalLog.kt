/*
 * Lazily builds a log line with the OTA device token held in app preferences.
 */
package com.cyrobex.app.account.views

class CalleBexDeviceTokenLocalLog(private val repo: AccountRepo): () -> String {
    override fun invoke(): String {
        return "access device token from local: ${repo.appPreferences.otaDeviceToken}"
    }
}
