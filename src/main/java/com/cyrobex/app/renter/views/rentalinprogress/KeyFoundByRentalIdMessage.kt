/*
 * Lazy log message for a key found by getKeysByRentalId. It reads the Ref's current element only
 * when the message is built.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import kaas.KaasKey as Key
import kotlin.jvm.internal.Ref

class KeyFoundByRentalIdMessage(private val viewModel: RentalInProgressViewModel, private val key: Ref.ObjectRef<Key?>) :
    () -> String {
    override fun invoke(): String =
        "Key found from getKeysByRentalId ${viewModel.otaKeyManager.activeService.getKeyToken(key.element)}"
}
