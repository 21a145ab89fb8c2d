/*
 * Logs which key getKey found, as a lazy message. It reads the shared Ref only when invoked, so it
 * shows the latest key.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import kaas.KaasKey as Key
import kotlin.jvm.internal.Ref

class KeyFoundByKeyMessage(private val viewModel: RentalInProgressViewModel, private val key: Ref.ObjectRef<Key?>) :
    () -> String {
    override fun invoke() =
        "Key found from getKey ${viewModel.otaKeyManager.activeService.getKeyToken(key.element)}"
}
