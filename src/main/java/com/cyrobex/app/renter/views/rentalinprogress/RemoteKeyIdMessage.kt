/*
 * Supplies a log message with the key id. It prints null when the id is absent.
 */
package com.cyrobex.app.renter.views.rentalinprogress

class RemoteKeyIdMessage(private val remoteKeyId: String?) :
    () -> String {
    override fun invoke(): String = "KeyId from getKeyId: $remoteKeyId"
}
